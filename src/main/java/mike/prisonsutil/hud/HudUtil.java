/*
 * Builds a button from a label and a press action, and places it at x, y with the given width and
 * height through the builder chain.
 */
package mike.prisonsutil.hud;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class HudUtil {

    public static class_4185 drawButton(class_2561 message, class_4185.class_4241 runnable, int x, int y, int width, int height) {
        return class_4185.method_46430(message, runnable).method_46434(x, y, width, height).method_46431();
    }

}
