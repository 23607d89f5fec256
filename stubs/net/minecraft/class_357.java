// Stand-in for the game's SliderWidget: a click or a drag sets its 0..1 value from the mouse's x.
package net.minecraft;

/**
 * On every click or drag both callbacks run, even when the value stays the same, whereas the
 * game's slider applies only a changed value.
 */
public abstract class class_357 extends ClickableWidget {

    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        setValueFromMouse(mouseX);
    }

    private void setValueFromMouse(double mouseX) {
        field_22753 = Math.max(0, Math.min(1, (mouseX - (method_46426() + 4)) / (field_22758 - 8)));
        method_25344();
        method_25346();
    }
}
