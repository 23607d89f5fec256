/*
 * Drives the cooldown panel through chat lines, sounds and settings files, then checks what the
 * next drawn frame shows. Each test starts a game in its own home folder through Game.start and
 * feeds it messages or sounds. It then reads the frame's text with the colour codes stripped, so
 * only the visible words are compared. Times left are read through shownLater, which waits a
 * moment first, while the settings test also reads back the saved cooldown file.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.wrapper.Cooldown;

import net.minecraft.Identifier;
import net.minecraft.class_1113;
import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

class CooldownTest {

    /**
     * Plays the named sound through the client's sound system; the tests use this to set off the
     * cooldowns that follow sounds rather than chat.
     */
    private static void hear(class_310 client, String sound) {
        client.soundSystem.method_4854(new class_1113(new Identifier(sound)));
    }

    /**
     * What the next frame shows a moment later, so a time left has begun to run down.
     */
    private static List<String> shownLater(class_310 client) throws InterruptedException {
        Thread.sleep(10);
        return Game.texts(client.frame());
    }

    @Test
    void chatLinesStartCooldownsThatTheNextFrameShowsWithTheirTimeLeft() throws Exception {
        class_310 client = Game.start("cooldown-chat");
        client.receiveGameMessage("(!) Your item has been restored!");
        // The asterisks wrapped around this line do not stop it from starting Feed.
        client.receiveGameMessage("**(!) You have been satiated.**");
        // The 12s in the line is not the time used: the panel shows Powerball at 40s.
        client.receiveGameMessage("§bPowerball is on cooldown for 12s");
        client.receiveGameMessage("JETPACK ENGAGED!");
        assertTrue(shownLater(client).containsAll(
                List.of("Cooldowns", "Fix", "2m 59s", "Feed", "3m 0s", "Powerball", "40s", "Jet", "30s")));
    }

    @Test
    void theAnvilAndAWitherShotAfterARightClickWithAPickaxeStartAdrenalineAndPowerball() throws Exception {
        class_310 client = Game.start("cooldown-sounds");
        // The first sound heard in the world only finds the module.
        hear(client, "ambient.cave");
        // An anvil landing starts Adrenaline, shown as 4m 59s once the pause has passed.
        hear(client, "block.anvil.land");
        // A pickaxe in the first slot is not enough on its own: the wither shot below starts no
        // Powerball while the right button is up.
        client.field_1724.method_31548().stacks[0] = class_1802.field_8377.method_7854();
        hear(client, "entity.wither.shoot");
        List<String> texts = shownLater(client);
        assertTrue(texts.containsAll(List.of("Adrenaline", "4m 59s")));
        assertFalse(texts.contains("Powerball"));

        // With the right button held, the same sound does start Powerball.
        client.field_1729.rightButtonDown = true;
        hear(client, "entity.wither.shoot");
        assertTrue(shownLater(client).containsAll(List.of("Powerball", "39s")));
    }

    @Test
    void anAnvilJustAfterAScreenWasShownStartsNothing() throws Exception {
        class_310 client = Game.start("cooldown-anvil-screen");
        hear(client, "ambient.cave");
        // An anvil heard right after a screen was open, shown for one tick and then closed, starts
        // no Adrenaline.
        client.method_1507(new class_490(client.field_1724));
        client.tick();
        client.method_1507(null);
        hear(client, "block.anvil.land");
        assertFalse(Game.texts(client.frame()).contains("Adrenaline"));
    }

    @Test
    void aCooldownSwitchedOffIsHiddenAndALowerCaseOrMissingOneCountsAsOn() throws Exception {
        // Fix is switched off by its exact key. The key jet is lower case and does not match Jet,
        // so Jet stays on, and Feed has no entry at all and also counts as on.
        class_310 client = Game.start("cooldown-settings", "PrisonsUtil-Cooldowns.json", "{\"activeCooldowns\": {\"Fix\": false, \"jet\": false}}");
        client.receiveGameMessage("(!) Your item has been restored!");
        client.receiveGameMessage("JETPACK ENGAGED!");
        client.receiveGameMessage("(!) You have been satiated.");
        List<String> texts = Game.texts(client.frame());
        assertFalse(texts.contains("Fix"));
        assertTrue(texts.containsAll(List.of("Jet", "Feed")));
        // The save writes the exact names back: the lower-case jet entry is gone, and Jet and Feed
        // are stored as true.
        JsonObject saved = Game.saved("PrisonsUtil-Cooldowns.json").getAsJsonObject("activeCooldowns");
        assertFalse(saved.has("jet"));
        assertTrue(saved.get("Jet").getAsBoolean() && saved.get("Feed").getAsBoolean());
    }

    @Test
    void nothingIsDrawnWithTheModuleOffOrTheHudHiddenYetAFixLineIsTakenAndShownOnceTheHudIs() throws Exception {
        class_310 client = Game.start("cooldown-hidden");
        // While this option hides the HUD no draw call reaches the frame at all, yet the Fix line
        // is still recorded and appears as soon as the option is cleared.
        client.field_1690.field_1842 = true;
        client.receiveGameMessage("(!) Your item has been restored!");
        assertEquals(List.of(), client.frame().drawn);
        client.field_1690.field_1842 = false;
        assertTrue(Game.texts(client.frame()).contains("Fix"));

        // A storage entry with enabled false turns the whole panel off, its heading included.
        client = Game.start("cooldown-module-off", "PrisonsUtil-Storage.json",
                Game.storage(Game.module(CooldownModule.class, false, 0.5, 0.5)));
        client.receiveGameMessage("(!) Your item has been restored!");
        assertFalse(Game.texts(client.frame()).contains("Cooldowns"));
    }

    @Test
    void onlyTheWholePowerballLineStartsItsCooldown() throws Exception {
        class_310 client = Game.start("cooldown-powerball");
        // Lower-case powerball, a time that is not a number and the bare word each start nothing.
        // With Powerball capitalised, the rest of the line may be in any case.
        client.receiveGameMessage("powerball is on cooldown for 5s");
        client.receiveGameMessage("Powerball is on cooldown for a while");
        client.receiveGameMessage("Powerball");
        assertFalse(Game.texts(client.frame()).contains("Powerball"));
        client.receiveGameMessage("Powerball IS ON COOLDOWN FOR 5s");
        assertTrue(Game.texts(client.frame()).contains("Powerball"));
    }

    @Test
    void anExpiredCooldownLeavesThePanel() throws Exception {
        class_310 client = Game.start("cooldown-expired");
        ((CooldownModule) PrisonsutilClient.INSTANCE.getModService().getModule(CooldownModule.class)).addCooldown("Jet",
                new Cooldown(1, System.currentTimeMillis() - 2000, class_124.field_1054, class_1802.field_8183));
        // The first frame after adding it still draws Jet; the next frame no longer does.
        assertTrue(Game.texts(client.frame()).contains("Jet"));
        assertFalse(Game.texts(client.frame()).contains("Jet"));
    }
}
