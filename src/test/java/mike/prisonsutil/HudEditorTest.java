/*
 * Opens the HUD editor with J and checks where panels are drawn and how a drag moves and saves
 * one. Places are stored as fractions of the 427 by 240 window: 0.25 of 427 is 106.75, drawn at
 * 106, and 0.25 of 240 is 60. For the Satchels panel, 0.75 gives (320, 180).
 */
package mike.prisonsutil;

import static mike.prisonsutil.Game.assertDrawnAt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.Hud;
import mike.prisonsutil.modules.SatchelModule;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class HudEditorTest {

    @Test
    void framesAreDrawnAtTheirPlacesAndAPressAndDragOnOneMovesThatPanelAndSavesIt() throws Exception {
        class_310 client = Game.start("hud-editor", "PrisonsUtil-Storage.json", Game.storage(
                Game.module(CooldownModule.class, true, 0.25, 0.25), Game.module(SatchelModule.class, true, 0.75, 0.75)));
        client.pressKey(GLFW.GLFW_KEY_J);
        // The first frame only takes the settings; the second frame is the one checked.
        client.frame();
        class_332 frame = client.frame();
        assertDrawnAt(frame, "Cooldowns", 106, 60);
        // The panel's background starts 5 to the left of the title and 6 above it.
        assertDrawnAt(frame, "fill 64x20", 101, 54);
        assertDrawnAt(frame, "Satchels", 320, 180);

        // Pressing inside the Cooldowns panel and dragging to (200, 100) puts its title exactly
        // there, not at an offset from where it was grabbed. The saved place is therefore 200 /
        // 427 by 100 / 240.
        client.field_1729.press(110, 62);
        client.field_1729.drag(200, 100);
        client.field_1729.release(200, 100);
        JsonObject saved = Game.savedModule(CooldownModule.class);
        assertEquals(200 / 427.0, saved.get("x").getAsDouble(), 1e-9);
        assertEquals(100 / 240.0, saved.get("y").getAsDouble(), 1e-9);
        assertDrawnAt(client.frame(), "Cooldowns", 200, 100);

        // A press on empty space drags nothing, so both panels keep their places.
        client.field_1729.press(10, 230);
        client.field_1729.drag(50, 50);
        client.field_1729.release(50, 50);
        frame = client.frame();
        assertDrawnAt(frame, "Cooldowns", 200, 100);
        assertDrawnAt(frame, "Satchels", 320, 180);
        // The HUD keeps one place for each panel, however many frames are drawn.
        assertEquals(2, ((Hud) PrisonsutilClient.INSTANCE.getModService().getModule(Hud.class)).getCurrentPositions().size());
    }
}
