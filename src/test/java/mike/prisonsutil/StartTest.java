/*
 * Checks the settings and key bindings a first start writes. It then checks that a second start on
 * the same home folder restores a changed toggle and a moved panel. Finally, empty settings files
 * must fall back to the defaults. Game.saved waits for the queued writes before each file is read.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mike.prisonsutil.modules.ChatNotificationModule;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.DamageIndicatorModule;
import mike.prisonsutil.modules.GangFocusModule;
import mike.prisonsutil.modules.MessageNotificationModule;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.modules.SatchelModule;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest {

    @Test
    void startWritesTheSettingsRegistersTheKeysAndASecondStartReadsBackWhatWasSavedOrTheDefaultsFromEmptyFiles() throws Exception {
        class_310 client = Game.start("start");
        // Seven modules are stored under their class names and six cooldowns under their names,
        // and the satchel option starts at 1.
        assertEquals(Stream.of(PeacefulMiningModule.class, GangFocusModule.class, ChatNotificationModule.class,
                        MessageNotificationModule.class, DamageIndicatorModule.class, CooldownModule.class, SatchelModule.class)
                        .map(Class::getName).collect(Collectors.toSet()),
                Game.saved("PrisonsUtil-Storage.json").getAsJsonObject("modules").keySet());
        assertEquals(Set.of("Powerball", "Adrenaline", "Feed", "Fix", "Jet", "Near"),
                Game.saved("PrisonsUtil-Cooldowns.json").getAsJsonObject("activeCooldowns").keySet());
        assertEquals(1, Game.savedSatchelOption());
        // The keys are registered in the order J, P, F.
        assertEquals(List.of(GLFW.GLFW_KEY_J, GLFW.GLFW_KEY_P, GLFW.GLFW_KEY_F),
                client.keyBindings.stream().map(binding -> binding.code).toList());

        // Chat notifications off on the Modules screen, then a panel moved in the HUD editor.
        client.pressKey(GLFW.GLFW_KEY_P);
        client.frame();
        // (140, 150) is the Chat Notifications button.
        client.field_1729.press(140, 150);
        client.pressKey(GLFW.GLFW_KEY_J);
        client.frame();
        // Both panels start at 0.5, 0.5, the middle of the 427 by 240 window. This press at (214,
        // 121) grabs one of them, so the check below accepts either.
        client.field_1729.press(214, 121);
        client.field_1729.drag(100, 60);
        client.field_1729.release(100, 60);
        // Waits for the save, so the second start reads the changed files.
        Game.saved("PrisonsUtil-Storage.json");

        // A second start with the same user.home reads what the first one saved; its first frame
        // only takes the settings.
        client = class_310.start();
        client.frame();
        class_332 hud = client.frame();
        assertTrue(hud.drawn.stream().anyMatch(drawn -> drawn.what().matches(".*(Cooldowns|Satchels)")
                && Math.abs(drawn.x() - 100) <= 1 && Math.abs(drawn.y() - 60) <= 1), hud.drawn.toString());
        client.pressKey(GLFW.GLFW_KEY_P);
        assertTrue(Game.texts(client.frame()).contains("Chat Notifications: Disabled"));

        // Empty settings files, as an earlier failed first write leaves them, give the defaults.
        client = Game.start("start-empty", "PrisonsUtil-Storage.json", "", "PrisonsUtil-Cooldowns.json", "",
                "CosmicUtilities-Options.json", "");
        client.pressKey(GLFW.GLFW_KEY_P);
        // Blocks, index 1, is the default display option.
        assertTrue(Game.texts(client.frame()).containsAll(List.of("Chat Notifications: Enabled", "Satchel Display: Blocks")));
    }
}
