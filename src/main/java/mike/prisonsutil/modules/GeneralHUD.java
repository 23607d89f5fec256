/*
 * Binds P under "Cosmic Utilities". Each press opens a new ModulesScreen built from
 * PrisonsutilClient.INSTANCE's mod service. The module never checks its own toggled flag.
 */
package mike.prisonsutil.modules;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.screen.ModulesScreen;

import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

public class GeneralHUD extends Module {

    public GeneralHUD() {
        this.keyBinding = new class_304("Mod Screen", GLFW.GLFW_KEY_P, "Cosmic Utilities");
    }

    @Override
    public void onKeyPress() {
        final class_310 mc = class_310.method_1551();
        mc.method_1507(new ModulesScreen(PrisonsutilClient.INSTANCE.getModService()));
    }

}
