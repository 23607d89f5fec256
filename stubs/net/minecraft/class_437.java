// Stand-in for the game's Screen: its size, and its widgets, which it draws and hands a click (to the
// widget under it) and a drag (to the widget being dragged).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    public int field_22789;
    public int field_22790;
    private final List<ClickableWidget> children = new ArrayList<>();
    private ClickableWidget dragging;

    protected class_437(class_2561 title) {
    }

    /**
     * Lays the screen out afresh when it is set or the window is resized: its size, no widgets, then
     * the screen's own layout.
     */
    void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends ClickableWidget> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (ClickableWidget widget : children) {
            widget.render(context);
        }
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any button picks the widget; the game drags only with the left.
        dragging = children.stream().filter(widget -> widget.isMouseOver(mouseX, mouseY)).findFirst().orElse(null);
        if (dragging != null) {
            dragging.method_25348(mouseX, mouseY);
        }
        return dragging != null;
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging != null) {
            dragging.method_25349(mouseX, mouseY, deltaX, deltaY);
        }
        return dragging != null;
    }

    public boolean method_25406(double mouseX, double mouseY, int button) {
        dragging = null;
        return false;
    }
}
