// Stand-in for the game's ClickableWidget: bounds and a label, drawn as text at its corner.
package net.minecraft;

public abstract class ClickableWidget {

    private final int x;
    private final int y;
    protected final int field_22758;
    private final int height;
    private class_2561 message;

    protected ClickableWidget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * Checks the bounds only, unlike the game's widget, which also requires it to be active and
     * visible.
     */
    boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + height;
    }

    void render(class_332 context) {
        context.method_25303(class_310.method_1551().field_1772, message.getString(), x, y, -1);
    }

    public abstract void method_25348(double mouseX, double mouseY);

    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
    }
}
