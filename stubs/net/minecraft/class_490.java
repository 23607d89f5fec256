// Stand-in for the game's InventoryScreen: the player's inventory slots.
package net.minecraft;

public class class_490 extends HandledScreen {

    public class_490(class_1657 player) {
        super(176, 166);
        addPlayerInventory(player.method_31548(), 84);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }
}
