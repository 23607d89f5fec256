// Stand-in for the game's GenericContainerScreen: rows of container slots over the player's inventory.
package net.minecraft;

/**
 * Unlike the game's screen, this draws no background or titles, only slot items.
 */
public class class_476 extends class_465 {

    private final int field_2864;

    public class_476(class_1799[] container, PlayerInventory inventory) {
        super(176, 114 + container.length / 9 * 18);
        this.field_2864 = container.length / 9;
        for (int row = 0; row < field_2864; row++) {
            addRow(container, row * 9, 18 + row * 18);
        }
        addPlayerInventory(inventory, 31 + field_2864 * 18);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }
}
