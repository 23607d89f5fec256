/*
 * Opens the Modules screen with P and checks its button labels, module toggles, the satchel
 * display cycle and a scale slider. Each result is read both from the next frame and from the
 * saved settings file. The rows used here are y 75 for the satchel row, 100 for the cooldown row
 * and 175 for message notifications.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.MessageNotificationModule;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * The screen's buttons stand in a column from x 138, 25 apart around y 120; the sliders 160 to its
 * right, the satchel display button 240 to its right.
 */
class ModulesScreenTest {

    /**
     * Starts in the given home folder, with any settings files, and opens the Modules screen with
     * P.
     */
    private class_310 open(String home, String... settings) throws Exception {
        class_310 client = Game.start(home, settings);
        client.pressKey(GLFW.GLFW_KEY_P);
        return client;
    }

    @Test
    void buttonsShowEachStateAClickSwitchesAModuleAndSavesItAndAResizeKeepsTheSliders() throws Exception {
        class_310 client = open("modules");
        assertTrue(Game.texts(client.frame()).containsAll(List.of("Satchel Module: Enabled", "Cooldown Module: Enabled",
                "Peaceful Mining: Enabled", "Chat Notifications: Enabled", "Message Notifications: Enabled",
                "Satchel Display: Blocks", "Scale: 1.0")));

        // (140, 175) falls on the Message Notifications button. One click flips it and queues the
        // save that is read back below.
        client.field_1729.press(140, 175);
        assertTrue(Game.texts(client.frame()).contains("Message Notifications: Disabled"));
        assertFalse(Game.savedModule(MessageNotificationModule.class).get("enabled").getAsBoolean());

        // A resized window lays the screen out afresh, sliders included.
        client.resize(480, 270);
        assertTrue(Game.texts(client.frame()).contains("Scale: 1.0"));
    }

    @Test
    void theSatchelDisplayButtonCyclesItsOptionsAndSavesThem() throws Exception {
        class_310 client = open("satchel-display");
        client.frame();
        // Starting from Blocks, each click moves on one option, and Blocks follows Blocks &
        // Percent. Three clicks therefore come back to Blocks, saved as index 1.
        for (String option : List.of("Percent", "Blocks & Percent", "Blocks")) {
            client.field_1729.press(380, 75);
            assertTrue(Game.texts(client.frame()).contains("Satchel Display: " + option), option);
        }
        assertEquals(1, Game.savedSatchelOption());

        // An option missing from the file starts from the first.
        client = open("satchel-display-missing", "CosmicUtilities-Options.json", "{\"selectedOptions\": {}}");
        client.frame();
        client.field_1729.press(380, 75);
        assertTrue(Game.texts(client.frame()).contains("Satchel Display: Percent"));
        assertEquals(2, Game.savedSatchelOption());
    }

    @Test
    void aClickOnAScaleSliderSetsThatPanelsScaleAndSavesIt() throws Exception {
        class_310 client = open("slider");
        client.frame();
        // The cooldown slider: x 298, 75 wide, its track 4 in from each end.
        client.field_1729.press(302 + 0.75 * 67, 100);
        // The press lies three quarters of the way along the 67-pixel track, at 302 + 50.25, which
        // sets the scale to 1.5. The module's own scale changes along with the file.
        assertTrue(Game.texts(client.frame()).contains("Scale: 1.5"));
        assertEquals(1.5, Game.savedModule(CooldownModule.class).get("scale").getAsDouble());
        assertEquals(1.5, ((CooldownModule) PrisonsutilClient.INSTANCE.getModService().getModule(CooldownModule.class)).scale());
    }
}
