/*
 * Wraps the armor renderer's per-piece call (method_17157) inside method_4199. While peaceful
 * mining is enabled and the local player holds an item from the pickaxe list, armor on any biped
 * within 6 blocks is not drawn. In every other case the original call runs with unchanged
 * arguments.
 */
package mike.prisonsutil.mixin;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.PeacefulMiningModule;

import net.minecraft.class_10034;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_970.class)
public class FeatureRendererMixin<S extends class_10034, M extends class_572<S>, A extends class_572<S>> {

    @Redirect(method = "method_4199(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10017;FF)V",
        at = @At(value = "INVOKE",
                target = "Lnet/minecraft/class_970;method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_10034;FF)V"))
    private void onRender(class_970<S, M, A> instance, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, S bipedEntityRenderState, float angle, float speed) {
        final class_310 mc = class_310.method_1551();
        // Reads the enabled flag from HUD storage, not the toggle from the module service that
        // GameRendererMixin checks.
        if (!PrisonsutilClient.INSTANCE
                .getServices().getHudStorage().getStoredModule(PeacefulMiningModule.class).isEnabled()) {
            instance.method_17157(matrixStack, vertexConsumerProvider, light, bipedEntityRenderState, angle, speed);
            return;
        }
        // Without a player, world and interaction manager there is no held item to test, so the
        // armor draws as usual.
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) {
            instance.method_17157(matrixStack, vertexConsumerProvider, light, bipedEntityRenderState, angle, speed);
            return;
        }
        final var inHand = mc.field_1724.method_6047().method_7909();
        if (!PrisonsutilClient.getPickaxes().contains(inHand)) {
            instance.method_17157(matrixStack, vertexConsumerProvider, light, bipedEntityRenderState, angle, speed);
            return;
        }
        // The biped's position comes from its render state's three coordinates and is measured
        // against the player's position by straight-line distance.
        final double x = bipedEntityRenderState.field_53325;
        final double y = bipedEntityRenderState.field_53326;
        final double z = bipedEntityRenderState.field_53327;
        final var pos = new class_243(x, y, z);
        // armor of nearby entities is hidden while mining
        if (mc.field_1724.method_19538().method_1022(pos) > 6) {
            instance.method_17157(matrixStack, vertexConsumerProvider, light, bipedEntityRenderState, angle, speed);
        }
    }

}
