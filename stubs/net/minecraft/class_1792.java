// Stand-in for the game's Item: a name, and its default stack.
package net.minecraft;

public class class_1792 {

    private final String name;

    public class_1792(String name) {
        this.name = name;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
