// Stand-in for the game's Mouse: the right button's state, and presses, drags and releases of the left
// button handed to the current screen.
package net.minecraft;

import java.util.Optional;

public class Mouse {

    public boolean rightButtonDown;
    double x;
    double y;

    public boolean method_1609() {
        return rightButtonDown;
    }

    public void press(double x, double y) {
        move(x, y).ifPresent(screen -> screen.method_25402(x, y, 0));
    }

    public void drag(double x, double y) {
        double deltaX = x - this.x;
        double deltaY = y - this.y;
        move(x, y).ifPresent(screen -> screen.method_25403(x, y, 0, deltaX, deltaY));
    }

    public void release(double x, double y) {
        move(x, y).ifPresent(screen -> screen.method_25406(x, y, 0));
    }

    private Optional<class_437> move(double x, double y) {
        this.x = x;
        this.y = y;
        return Optional.ofNullable(class_310.method_1551().field_1755);
    }
}
