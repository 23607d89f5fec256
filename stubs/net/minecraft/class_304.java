// Stand-in for the game's KeyBinding: a key code and whether it is held down.
package net.minecraft;

public class class_304 {

    public final int code;
    boolean pressed;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public boolean method_1434() {
        return pressed;
    }
}
