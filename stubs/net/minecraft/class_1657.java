// Stand-in for the game's PlayerEntity: an inventory whose selected stack is the main hand, and the
// messages sent to the player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {

    private final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();

    public class_1657(String name) {
        super(name);
    }

    public PlayerInventory method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6047() {
        return inventory.stacks[inventory.selectedSlot];
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.getString());
    }
}
