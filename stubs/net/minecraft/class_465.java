// Stand-in for the game's HandledScreen: a screen with slots, its background centred at (field_2776,
// field_2800), each slot's item drawn at its place.
package net.minecraft;

public abstract class class_465 extends class_437 {

    private final class_1703 handler = new class_1703();
    private final int backgroundWidth;
    private final int backgroundHeight;
    protected int field_2776;
    protected int field_2800;

    protected class_465(int backgroundWidth, int backgroundHeight) {
        super(class_2561.method_43470(""));
        this.backgroundWidth = backgroundWidth;
        this.backgroundHeight = backgroundHeight;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - backgroundWidth) / 2;
        field_2800 = (field_22790 - backgroundHeight) / 2;
    }

    public class_1703 method_17577() {
        return handler;
    }

    /**
     * Adds the player's three inventory rows from the given height, then the hotbar 4 below them.
     */
    protected void addPlayerInventory(PlayerInventory inventory, int top) {
        for (int row = 0; row < 4; row++) {
            addRow(inventory.stacks, (row + 1) % 4 * 9, top + row * 18 + (row == 3 ? 4 : 0));
        }
    }

    /**
     * Adds a row of nine slots over the given stacks, from the first index, at the given height.
     */
    protected void addRow(class_1799[] stacks, int firstIndex, int y) {
        for (int column = 0; column < 9; column++) {
            handler.field_7761.add(new class_1735(stacks, firstIndex + column, 8 + column * 18, y));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        for (class_1735 slot : handler.field_7761) {
            if (slot.method_7677() != class_1799.EMPTY) {
                context.method_51427(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
            }
        }
    }
}
