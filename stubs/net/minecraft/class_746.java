// Stand-in for the game's ClientPlayerEntity: the drop key drops the held stack.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1657 {

    public final List<class_1799> dropped = new ArrayList<>();

    public class_746(String name) {
        super(name);
    }

    public boolean method_7290(boolean entireStack) {
        PlayerInventory inventory = method_31548();
        // Always drops the whole stack; the game drops one item unless entireStack is set.
        dropped.add(inventory.stacks[inventory.selectedSlot]);
        inventory.stacks[inventory.selectedSlot] = class_1799.EMPTY;
        return true;
    }
}
