// Stand-in for the game's ItemStack: an item with its data components.
package net.minecraft;

public class class_1799 {

    public static final class_1799 EMPTY = new class_1799(new class_1792("air"));

    private final class_1792 item;
    private final class_9323 components = new class_9323();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_9323 method_57353() {
        return components;
    }

    /**
     * Sees only components set on this stack, not the item's defaults.
     */
    public <T> T method_58694(ComponentType<T> type) {
        return components.get(type);
    }
}
