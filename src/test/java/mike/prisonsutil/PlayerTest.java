/*
 * Checks player actions the mod changes: a held pickaxe needs two drop presses, and an item can
 * still be used while a block is being broken. It also checks that MathHelper.project3Dto2D maps a
 * point to window pixels, and that damage still applies with the damage indicator on.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mike.prisonsutil.core.MathHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;

import org.joml.Matrix4f;
import org.joml.Vector4f;
import org.junit.jupiter.api.Test;

class PlayerTest {

    @Test
    void theFirstDropOfAHeldPickaxeIsHeldBackWithAWarningAndASecondDropsIt() throws Exception {
        class_310 client = Game.start("drop");
        class_1799[] stacks = client.field_1724.method_31548().stacks;
        class_1799 pickaxe = stacks[0] = class_1802.field_8377.method_7854();
        // The first press keeps the same stack in slot 0, sends one warning and plays field_15008.
        client.field_1724.method_7290(false);
        assertSame(pickaxe, stacks[0]);
        assertEquals(List.of("§e[CosmicUtilities] §cPress drop button again to drop pickaxe!"), client.field_1724.messages);
        assertEquals(List.of("minecraft:field_15008"), client.soundSystem.played);

        // The second press drops the pickaxe. A paper then drops on its first press, so only
        // pickaxes are held back.
        client.field_1724.method_7290(false);
        class_1799 paper = stacks[0] = class_1802.field_8407.method_7854();
        client.field_1724.method_7290(false);
        assertEquals(List.of(pickaxe, paper), client.field_1724.dropped);
    }

    @Test
    void anItemIsUsedWhileABlockIsBeingBroken() throws Exception {
        class_310 client = Game.start("use");
        // Block breaking is started first, and a use in the middle of it still counts one item
        // use.
        client.field_1761.method_2902(new class_2338(), class_2350.UP);
        client.method_1583();
        assertEquals(1, client.field_1761.itemUses);
    }

    @Test
    void aPointAheadIsProjectedOntoTheWindowAndDamageRunsWithTheIndicatorOn() throws Exception {
        class_310 client = Game.start("damage");
        Matrix4f projection = client.field_1773.method_22973(1f);
        // With the camera 5 units back from the origin, the origin projects to the middle of the
        // 427 by 240 window, (213.5, 120), with w 5.
        Matrix4f view = new Matrix4f().translate(0, 0, -5);
        Vector4f middle = MathHelper.project3Dto2D(new class_243(0, 0, 0), view, projection);
        assertEquals(new Vector4f(213.5f, 120f, middle.z, 5f), middle);
        // A point up and to the right lands right of and above the middle, because screen y grows
        // downwards.
        Vector4f upRight = MathHelper.project3Dto2D(new class_243(1, 1, 0), view, projection);
        assertTrue(upRight.x > 213.5f && upRight.y < 120f, upRight.toString());

        class_1309 zombie = new class_1309("Zombie");
        // 4 damage returns true and leaves the zombie at 16 health.
        assertTrue(zombie.method_64397(new class_3218(), new class_1282(), 4f));
        assertEquals(16f, zombie.health);
    }
}
