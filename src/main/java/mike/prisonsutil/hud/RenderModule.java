/*
 * Defines modules that draw on screen, with one call for normal drawing and one for drawing while
 * being moved. A shared helper draws text inside framed boxes at a HUD module's stored position.
 */
package mike.prisonsutil.hud;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9848;

public interface RenderModule {

    void render(class_332 drawContext);

    void renderMoveable(class_332 drawContext);

    static void drawMoveable(final class_332 drawContext, String text, HudModule hudModule) {
        final int x = hudModule.scaleX(hudModule.positionX());
        final int y = hudModule.scaleY(hudModule.positionY());
        final int len = class_310.method_1551().field_1772.method_1727(text);
        // The outer box reaches 5 pixels past each side of the text and runs from 6 above to 14
        // below the anchor. The darker inner box sits one pixel inside it, which leaves a
        // one-pixel light border.
        drawContext.method_25294(x - 5, y - 6, x + (len + 5), y + 14, class_9848.method_61324(100, 255, 255, 255));
        drawContext.method_25294(x - 4, y - 5, x + (len + 4), y + 13, class_9848.method_61324(40, 0, 0, 0));
        drawContext.method_25303(class_310.method_1551().field_1772, text, x, y, -1);
    }

}
