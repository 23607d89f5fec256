/*
 * Hosts the other HUD elements. On every frame render goes over all registered modules and records
 * where each HudModule currently sits on screen. While a HudScreen is open, it also draws the
 * movable outline of each RenderModule. The J key binding opens that HudScreen for editing. The
 * mod service is fetched lazily on the first enabled frame.
 */
package mike.prisonsutil.modules;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.hud.HudModule;
import mike.prisonsutil.hud.RenderModule;
import mike.prisonsutil.screen.HudScreen;
import mike.prisonsutil.service.ModService;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

@Getter
public class Hud extends Module implements RenderModule {

    private ModService modService;
    /**
     * Each module keeps one entry, under the place it was last drawn at.
     */
    private final Map<double[], HudModule> currentPositions = new HashMap<>();

    public Hud() {
        this.keyBinding = new class_304("HUD", GLFW.GLFW_KEY_J, "Cosmic Utilities");
    }

    @Override
    public void render(class_332 drawContext) {
        if(!this.toggled) return;
        // The frame that fetches the service draws nothing; drawing starts on the next call.
        if(modService == null) {
            this.modService = PrisonsutilClient.INSTANCE.getModService();
            return;
        }
        this.modService.getRegisteredModules().values().forEach(module -> {
            // Excludes itself so that renderMoveable does not run for the host.
            if(!(module instanceof RenderModule renderModule) || renderModule == this) return;
            if(module instanceof HudModule hudModule) {
                // double[] keys compare by identity, so the new array below never replaces the old
                // entry. Removing by value first keeps one entry per module.
                currentPositions.values().remove(hudModule);
                currentPositions.put(new double[]{hudModule.scaleX(hudModule.positionX()), hudModule.scaleY(hudModule.positionY())}, hudModule);
            }
            // Only outlines are drawn here. Each module's normal render is called from elsewhere.
            if(class_310.method_1551().field_1755 instanceof HudScreen) renderModule.renderMoveable(drawContext);
        });
    }

    @Override
    public void renderMoveable(class_332 drawContext) {}

    @Override
    public void onKeyPress() {
        class_310.method_1551().method_1507(new HudScreen(this));
    }

}
