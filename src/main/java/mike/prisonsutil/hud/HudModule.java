/*
 * Describes a movable HUD element: an id, display text, a position stored as fractions of the
 * scaled window, and a scale. Its defaults set both coordinates at once and turn a stored fraction
 * into pixels.
 */
package mike.prisonsutil.hud;

import net.minecraft.class_310;

public interface HudModule {

    String moduleID();

    String displayText();

    double positionX();

    double positionY();

    double scale();

    void setScale(double value);

    void setPosX(double value);

    void setPosY(double value);

    default void setPosition(double x, double y) {
        setPosX(x);
        setPosY(y);
    }

    default void updateScale(double scale) {
        setScale(scale);
    }

    /**
     * Multiplies the fraction by the scaled window width and truncates, so 0.25 on a 480-wide
     * window gives 120. The width is read on every call, so results follow window resizes.
     */
    default int scaleX(final double x) {
        final var mc = class_310.method_1551();
        final var window = mc.method_22683();
        final int scaledWidth = window.method_4486();
        return (int) (x * scaledWidth);
    }

    default int scaleY(final double y) {
        final var mc = class_310.method_1551();
        final var window = mc.method_22683();
        final int scaledHeight = window.method_4502();
        return (int) (y * scaledHeight);
    }

}
