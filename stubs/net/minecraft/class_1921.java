// Stand-in for the game's RenderLayer: a named layer.
package net.minecraft;

public class class_1921 {

    public static final class_1921 ENTITY = new class_1921("entity");
    public static final class_1921 ARMOR = new class_1921("armor");

    private final String name;

    private class_1921(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
