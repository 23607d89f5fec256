/*
 * Checks which chat lines play the notification sound PING, and how PrisonsutilClient.format
 * cleans text. The played list records each sound id in order, so a single expected entry means
 * exactly one line pinged.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.ChatNotificationModule;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class NotificationTest {

    private static final List<String> PING = List.of("minecraft:field_17265");

    @Test
    void aGameMessageWithThePlayersNameInAnyCaseAndThroughColourCodesPlaysThePing() throws Exception {
        class_310 client = Game.start("chat-ping");
        // A line without the player's name plays nothing. The second line matches the name,
        // although it is upper case and split by a colour code.
        client.receiveGameMessage("Alex: hello");
        client.receiveGameMessage("§7[Mine] STE§cVE: hello");
        assertEquals(PING, client.soundSystem.played);

        // With the module saved as disabled, even a plain mention stays silent.
        client = Game.start("chat-ping-off", "PrisonsUtil-Storage.json",
                Game.storage(Game.module(ChatNotificationModule.class, false, 0.5, 0.5)));
        client.receiveGameMessage("Steve: hello");
        assertEquals(List.of(), client.soundSystem.played);
    }

    @Test
    void onlyAPrivateMessageToThePlayerPlaysThePing() throws Exception {
        class_310 client = Game.start("message-ping");
        // Only a prisons-channel message to me pings, and a colour code in front of it does not
        // stop the match.
        client.receiveGameMessage("[global] Alex -> me: hello");
        client.receiveGameMessage("[prisons] Alex -> Bob: hello");
        client.receiveGameMessage("§d[prisons] Alex -> me: hello");
        assertEquals(PING, client.soundSystem.played);
    }

    @Test
    void formatDropsAsterisksAndColourCodesButKeepsATrailingSectionSign() {
        // Surrounding spaces and asterisks are removed, as is the pair §l. A section sign with
        // nothing after it has no code to drop, so it stays.
        assertEquals("Bold", PrisonsutilClient.format(" **§lBold** "));
        assertEquals("Hi§", PrisonsutilClient.format("§aHi§"));
    }
}
