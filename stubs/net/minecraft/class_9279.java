// Stand-in for the game's NbtComponent: custom data holding an NBT compound, printed as SNBT.
package net.minecraft;

public class class_9279 {

    private final class_2487 nbt;

    public class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_2487 method_57461() {
        return nbt;
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
