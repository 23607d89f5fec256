/*
 * Checks that, with a pickaxe in the first slot, the module fades a nearby entity, hides its
 * armour, makes it unhittable and keeps the crosshair on blocks. It also checks that nothing
 * changes with the module off or no pickaxe held. play builds the two entities, the optional
 * pickaxe and one frame, and the colours and counters are read from the client afterwards.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import mike.prisonsutil.modules.PeacefulMiningModule;

import net.minecraft.EntityHitResult;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

/**
 * A zombie 2 blocks from the player and a skeleton 10 blocks away.
 */
class PeacefulMiningTest {

    /**
     * Kept in fields so that assertAsUsual checks the client and zombie of the latest play.
     */
    private class_310 client;
    private class_1309 zombie;

    private void play(String home, boolean pickaxe, String... settings) throws Exception {
        client = Game.start(home, settings);
        zombie = new class_1309("Zombie");
        zombie.pos = new class_243(0, 0, 2);
        class_1309 skeleton = new class_1309("Skeleton");
        skeleton.pos = new class_243(0, 0, 10);
        client.field_1687.entities.addAll(List.of(zombie, skeleton));
        if (pickaxe) {
            client.field_1724.method_31548().stacks[0] = class_1802.field_8377.method_7854();
        }
        // One frame renders both entities, which fills the colour list the tests check.
        client.frame();
    }

    @Test
    void withAPickaxeANearbyEntityFadesLosesItsArmourCannotBeHitAndTheCrosshairTargetsBlocks() throws Exception {
        play("peaceful", true);
        // The zombie two blocks away is drawn at alpha 51 out of 255, with no armour pass. The
        // skeleton ten blocks off is drawn and armoured as usual.
        assertEquals(List.of("entity alpha 51", "entity alpha 255", "armor alpha 255"), client.worldRenderer.buffers.colours);
        // The crosshair target is a block hit, and it stays one after another frame.
        assertInstanceOf(class_3965.class, client.field_1765);
        client.frame();
        assertInstanceOf(class_3965.class, client.field_1765);
        // Interacting returns field_52423 instead of SUCCESS, and neither the interaction nor the
        // attack reaches the counters.
        assertEquals(class_1269.field_52423, client.field_1761.method_2905(client.field_1724, zombie, class_1268.MAIN_HAND));
        client.field_1761.method_2918(client.field_1724, zombie);
        assertEquals(0, client.field_1761.interactions + client.field_1761.attacks);
    }

    @Test
    void withTheModuleOffOrNoPickaxeEverythingIsAsUsual() throws Exception {
        play("peaceful-off", true, "PrisonsUtil-Storage.json",
                Game.storage(Game.module(PeacefulMiningModule.class, false, 0.5, 0.5)));
        assertInstanceOf(EntityHitResult.class, client.field_1765);
        assertAsUsual();

        play("peaceful-no-pickaxe", false);
        assertAsUsual();
    }

    private void assertAsUsual() {
        // Both entities are drawn at full alpha with armour, and one interaction plus one attack
        // are counted.
        assertEquals(List.of("entity alpha 255", "armor alpha 255", "entity alpha 255", "armor alpha 255"),
                client.worldRenderer.buffers.colours);
        assertEquals(class_1269.SUCCESS, client.field_1761.method_2905(client.field_1724, zombie, class_1268.MAIN_HAND));
        client.field_1761.method_2918(client.field_1724, zombie);
        assertEquals(2, client.field_1761.interactions + client.field_1761.attacks);
    }
}
