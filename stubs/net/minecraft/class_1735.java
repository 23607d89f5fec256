// Stand-in for the game's Slot: one stack of an inventory, at its place on the screen.
package net.minecraft;

public class class_1735 {

    private final class_1799[] inventory;
    private final int index;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1799[] inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return inventory[index];
    }

    public boolean method_7682() {
        return true;
    }
}
