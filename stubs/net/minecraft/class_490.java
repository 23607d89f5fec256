// Stand-in for the game's InventoryScreen: the player's inventory slots, and the recipe book, which moves
// the background 77 to the right while it is open.
package net.minecraft;

public class class_490 extends class_465 {

    public boolean recipeBookOpen;

    public class_490(class_1657 player) {
        super(176, 166);
        addPlayerInventory(player.method_31548(), 84);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        if (recipeBookOpen) {
            field_2776 += 77;
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }
}
