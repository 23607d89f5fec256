/*
 * At the start of a living entity's damage method, and only while the damage indicator module is
 * toggled, passes the entity's position to MathHelper.project3Dto2D. It also passes the current
 * model-view matrix and the projection matrix built with 1f.
 */
package mike.prisonsutil.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.core.MathHelper;
import mike.prisonsutil.modules.DamageIndicatorModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3218;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1309.class)
public class DamageMixin {

    /**
     * A HEAD injection runs before the damage logic and never changes the returned boolean.
     */
    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z", at = @At("HEAD"))
    private void onDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (!PrisonsutilClient.INSTANCE.getModService().isModuleToggled(DamageIndicatorModule.class)) {
            return;
        }
        final var livingEntity = (class_1309) (Object) this;
        final class_310 client = class_310.method_1551();
        final class_1657 playerEntity = client.field_1724;
        // Skips when there is no local player, and when the damaged entity is the local player, so
        // only other entities are projected.
        if (playerEntity == null || playerEntity == livingEntity) {
            return;
        }
        final var pos = livingEntity.method_19538();
        final Matrix4f modelViewMatrix = RenderSystem.getModelViewMatrix();
        final Matrix4f projectionMatrix = client.field_1773.method_22973(1f);
        MathHelper.project3Dto2D(pos, modelViewMatrix, projectionMatrix);
    }

}
