/*
 * While peaceful mining is enabled and the main-hand item is in the pickaxe list, stops the
 * interaction manager from interacting with or attacking entities. Interaction returns field_52423
 * at once and attack is cancelled before it starts. Otherwise both run unchanged. The flag is read
 * from HUD storage, not from the module service.
 */
package mike.prisonsutil.mixin;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.PeacefulMiningModule;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class InteractionManagerMixin {

    @Inject(method = "method_2905(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    public void interactEntity(class_1657 player, class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (!PrisonsutilClient.INSTANCE
                .getServices().getHudStorage().getStoredModule(PeacefulMiningModule.class).isEnabled()) {
            return;
        }
        if (!PrisonsutilClient.getPickaxes().contains(player.method_6047().method_7909())) {
            return;
        }
        // Setting a return value on a cancellable HEAD injection ends the method with that result
        // and skips its whole body.
        cir.setReturnValue(class_1269.field_52423);
    }

    @Inject(method = "method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V", at = @At("HEAD"), cancellable = true)
    public void attackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (!PrisonsutilClient.INSTANCE
                .getServices().getHudStorage().getStoredModule(PeacefulMiningModule.class).isEnabled()) {
            return;
        }
        if (!PrisonsutilClient.getPickaxes().contains(player.method_6047().method_7909())) {
            return;
        }
        // Cancelling at HEAD skips the entire attack method for this call.
        ci.cancel();
    }

    @Inject(method = "method_2902(Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;)Z", at = @At("HEAD"))
    public void updateBlockBreakingProgress(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {

    }

}
