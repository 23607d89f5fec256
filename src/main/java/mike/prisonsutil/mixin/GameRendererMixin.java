/*
 * After the renderer updates the crosshair target, and only while peaceful mining is toggled,
 * replaces any target that is not a block hit. The replacement is a world raycast up to 6 blocks
 * from the player's eyes, so entities in front of a block no longer take the target.
 */
package mike.prisonsutil.mixin;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.PeacefulMiningModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public abstract class GameRendererMixin {

    @Inject(method = "method_3190(F)V", at = @At("TAIL"), cancellable = true)
    private void onUpdateTarget(float tickProgress, CallbackInfo ci) {
        if (!PrisonsutilClient.INSTANCE.getModService().getModule(PeacefulMiningModule.class).isToggled()) {
            return;
        }
        final class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) {
            return;
        }
        // Block hits are kept as they are. Only entity results and misses are recomputed.
        if (mc.field_1765 instanceof class_3965) {
            return;
        }
        // Runs after the normal target update and replaces its result.
        ci.cancel();
        final var start = mc.field_1724.method_5836(1.0f);
        // The end point is the eye position plus the look vector scaled by 6, so the ray reaches 6
        // blocks along the view direction.
        final var end = start.method_1019(mc.field_1724.method_5828(1.0f).method_1021(6));
        final var raycastContext = new class_3959(start, end, class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348, mc.field_1724);
        // The new target can still be a miss if no block lies within those 6 blocks.
        mc.field_1765 = mc.field_1687.method_17742(raycastContext);
    }

}
