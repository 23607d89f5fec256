// Stand-in for the game's Window: only its scaled size.
package net.minecraft;

public class Window {

    private final int scaledWidth;
    private final int scaledHeight;

    public Window(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int method_4486() {
        return scaledWidth;
    }

    public int method_4502() {
        return scaledHeight;
    }
}
