/*
 * Gives a module a "Gang Focus" key binding on the F key, in the "Cosmic Utilities" category,
 * which Module exposes through its keyBinding property.
 */
package mike.prisonsutil.modules;

import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class GangFocusModule extends Module implements ModuleID {

    public GangFocusModule() {
        this.keyBinding = new class_304("Gang Focus", GLFW.GLFW_KEY_F, "Cosmic Utilities");
    }

    @Override
    public void onKeyPress() {
        final class_310 mc = class_310.method_1551();
        if(mc.field_1724 != null && mc.field_1687 != null) return;
    }

}
