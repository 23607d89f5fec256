/*
 * Intercepts method_7290 on class_746 at its head to guard against dropping a pickaxe by accident.
 * The first drop of an item from PrisonsutilClient.getPickaxes() is cancelled, and the player gets
 * a sound and a chat warning. The two @Unique fields hold per-player state across calls.
 */
package mike.prisonsutil.mixin;

import mike.prisonsutil.client.PrisonsutilClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class PlayerMixin {

    /**
     * Set when a pickaxe drop has just been blocked; the next pickaxe drop is then let through.
     */
    @Unique private boolean triedDrop = false;
    @Unique private long lastDropAttempt = 0;

    @Inject(method = "method_7290(Z)Z", at = @At("HEAD"), cancellable = true)
    private void onDrop(boolean entireStack, CallbackInfoReturnable<Boolean> cir) {
        final var mc = class_310.method_1551();
        final class_1657 playerEntity = mc.field_1724;
        if(playerEntity == null) return;
        final class_1799 inHand = playerEntity.method_6047();
        // Example: blocked at t=0, pressed again at t=12 s, the flag is cleared here and the drop
        // is blocked again. Pressed at t=4 s instead, the flag stays set and the drop goes
        // through.
        if(System.currentTimeMillis() - this.lastDropAttempt >= 10000) triedDrop = false;
        // Letting a drop through also clears the flag, so a further pickaxe drop needs a new
        // confirming press.
        if(!PrisonsutilClient.getPickaxes().contains(inHand.method_7909()) || triedDrop) {
            triedDrop = false;
            return;
        }
        // First drop attempt of a pickaxe is blocked; a second one within 10 seconds goes through
        cir.cancel();
        playerEntity.method_5783(class_3417.field_15008, 1f, 0.8f);
        playerEntity.method_7353(class_2561.method_43470(class_124.field_1054 + "[CosmicUtilities] " + class_124.field_1061 + "Press drop button again to drop pickaxe!"), false);
        this.triedDrop = true;
        lastDropAttempt = System.currentTimeMillis();
    }

}
