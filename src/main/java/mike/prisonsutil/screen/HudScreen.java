/*
 * Lets the player move HUD modules by dragging them. A press picks the module whose text box holds
 * the cursor. Each drag event moves that module to the cursor, as a fraction of the scaled window
 * size, and saves the position into HudStorage. Release drops the module. Rendering only delegates
 * to the Hud, which also supplies the current positions used for hit testing.
 */
package mike.prisonsutil.screen;

import lombok.Getter;
import lombok.Setter;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.hud.HudModule;
import mike.prisonsutil.modules.Hud;
import mike.prisonsutil.storage.HudStorage;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class HudScreen extends class_437 {

    @Getter
    private final Hud hud;
    @Getter @Setter
    private boolean mouseDragging = false;
    @Getter @Setter
    private HudModule movingModule = null;
    @Getter
    private final HudStorage hudStorage;

    public HudScreen(Hud hud) {
        super(class_2561.method_43470("HUD"));
        this.hud = hud;
        this.hudStorage = PrisonsutilClient.INSTANCE.getServices().getHudStorage();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        hud.render(context);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        mouseDragging = true;

        HudModule moving = this.selectModule((int) mouseX, (int) mouseY);
        // A miss leaves movingModule unchanged rather than clearing it.
        if (moving != null) this.movingModule = moving;


        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        mouseDragging = false;
        movingModule = null;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        class_310 mc = class_310.method_1551();

        if (mc == null || mc.field_1724 == null) {
            return false;
        }

        if (mouseDragging) {
            // Dividing by the scaled window size stores positions as fractions, so mouseX 480 on a
            // width of 960 is saved as 0.5.
            int width = mc.method_22683().method_4486();
            int height = mc.method_22683().method_4502();
            if (movingModule != null) {
                movingModule.setPosition(mouseX / width, mouseY / height);
                // This runs on every drag event, so storage follows each intermediate cursor spot,
                // not just the final one.
                hudStorage.updatePosition(hudStorage.getModule(movingModule.moduleID()), mouseX / width, mouseY / height);
            }
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    private HudModule selectModule(int xClicked, int yClicked) {
        HudModule selectedModule = null;
        for (double[] positions : hud.getCurrentPositions().keySet()) {
            HudModule module = hud.getCurrentPositions().get(positions);
            String text = module.displayText();
            // The label's measured pixel width sets the right edge of the hit box.
            int len = class_310.method_1551().field_1772.method_1727(text);
            // x_low, y_low, x_high, y_high
            double[] bounds = {
                    module.scaleX(module.positionX()) - 5, // 5 padding
                    module.scaleY(module.positionY()) - 10,
                    module.scaleX(module.positionX()) + (len + 5),
                    module.scaleY(module.positionY()) + 10,
            };

            // The first module in the map's iteration order whose box holds the point wins; a
            // module drawn at 100, 50 with text 40 wide has a box from 95 to 145 across and 40 to
            // 60 down.
            if (isInBounds(xClicked, yClicked, bounds)) {
                selectedModule = module;
                break;
            }
        }
        return selectedModule;
    }
    /**
     * All four edges count as inside.
     */
    private boolean isInBounds(int x, int y, double[] bounds) {
        return x >= bounds[0] && y >= bounds[1] && x <= bounds[2] && y <= bounds[3];
    }

}
