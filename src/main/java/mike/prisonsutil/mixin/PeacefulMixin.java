/*
 * Redirects the entity draw call inside class_761's method_22977, so each entity passes through
 * prisonsutil$skipEntityRender before method_62424 runs. While PeacefulMiningModule is enabled and
 * the local player's held item is in PrisonsutilClient.getPickaxes(), entities whose method_5739
 * value to the player is 6 or less are drawn through a shared AlphaVertexConsumerProvider instead
 * of the frame's vertexConsumers. Every other case forwards the call unchanged. The provider is
 * stored on PrisonsutilClient.INSTANCE and created lazily on the first redirected call.
 */
package mike.prisonsutil.mixin;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.wrapper.AlphaVertexConsumerProvider;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_761;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_761.class)
public class PeacefulMixin {

    @Redirect(
            method = "method_22977(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_898;method_62424(Lnet/minecraft/class_1297;DDDFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V")
    )
    private <E extends class_1297> void prisonsutil$skipEntityRender(class_898 instance, E entity, double x, double y, double z, float tickProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        final var mc = class_310.method_1551();
        // A redirect replaces the original call, so returning here skips method_62424 and the
        // entity is not drawn at all while field_1724 or field_1687 is null.
        if(mc.field_1724 == null || mc.field_1687 == null) return;
        // Built once, wrapping the vertexConsumers of the first call with 0.2f; later calls reuse
        // it even when a different vertexConsumers is passed in.
        if(PrisonsutilClient.INSTANCE.getPeacefulProvider() == null) PrisonsutilClient.INSTANCE.setPeacefulProvider(new AlphaVertexConsumerProvider(vertexConsumers, 0.2f));
        final var peacefulModule = PrisonsutilClient.INSTANCE.getServices().getHudStorage().getStoredModule(PeacefulMiningModule.class);
        if(!peacefulModule.isEnabled()) {
            instance.method_62424(entity, x, y, z, tickProgress, matrices, vertexConsumers, light);
            return;
        }
        if(mc.field_1724 == null || mc.field_1687 == null || mc.field_1761 == null) {
            instance.method_62424(entity, x, y, z, tickProgress, matrices, vertexConsumers, light);
            return;
        }
        final class_1792 inHand = mc.field_1724.method_6047().method_7909();
        if(!PrisonsutilClient.getPickaxes().contains(inHand)) {
            instance.method_62424(entity, x, y, z, tickProgress, matrices, vertexConsumers, light);
            return;
        }
        final class_1657 player = mc.field_1724;
        // Entities without a name are drawn normally, because the name is needed below as the key
        // into getActiveEntities.
        if(entity.method_5477() == null) {
            instance.method_62424(entity, x, y, z, tickProgress, matrices, vertexConsumers, light);
            return;
        }
        final var name = entity.method_5477().getString();
        // Far entities are removed from getActiveEntities by their display string, so that
        // collection holds no names of entities beyond the 6 limit.
        if(entity.method_5739(player) > 6) {
            PrisonsutilClient.INSTANCE.getActiveEntities().remove(name);
            instance.method_62424(entity, x, y, z, tickProgress, matrices, vertexConsumers, light);
            return;
        }
        // Entities close to a player holding a pickaxe are drawn through the translucent provider
        instance.method_62424(entity, x, y, z, tickProgress, matrices, PrisonsutilClient.INSTANCE.getPeacefulProvider(), light);
    }

}
