/*
 * Watches every sound passed to class_1140's method_4854 and turns certain sounds into
 * CooldownModule timers. Anvil landings start an Adrenaline cooldown. A wither shoot sound while a
 * pickaxe is held starts a Powerball cooldown, but only after a right click recorded in the last 2
 * seconds. The module reference is resolved lazily from the mod service and cached in a field.
 */
package mike.prisonsutil.mixin;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.wrapper.Cooldown;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1113;
import net.minecraft.class_1140;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1140.class)
public class SoundMixin {

    @Unique private CooldownModule cooldownModule;
    /**
     * Entries expire 2 s after being written, so a stale right click cannot mark a later wither
     * sound as the player's own.
     */
    @Unique private final Cache<UUID, Long> lastRightClickTime = CacheBuilder.newBuilder().expireAfterWrite(2, TimeUnit.SECONDS).build();

    @Inject(method = "method_4854(Lnet/minecraft/class_1113;)Lnet/minecraft/class_1140$class_11518;", at = @At("HEAD"))
    private void getSound(class_1113 sound, CallbackInfoReturnable<class_1140.class_11518> cir) {
        final var mc = class_310.method_1551();
        if(mc.field_1724 == null || mc.field_1687 == null) return;
        // The call that resolves the module returns without checking its sound, so the first sound
        // after joining a world never starts a cooldown.
        if(this.cooldownModule == null) {
            final var module = (CooldownModule) PrisonsutilClient.INSTANCE.getModService().getModule(CooldownModule.class);
            if(module != null) this.cooldownModule = module;
            return;
        }
        if(!this.cooldownModule.isToggled()) return;
        final class_1657 player = mc.field_1724;
        // Turns an identifier such as "minecraft:block.anvil.land" into "block.anvil.land" for the
        // comparisons below.
        final var id = sound.method_4775().toString().replace("minecraft:", "");
        final class_1799 inHand = player.method_6047();
        final var currTime = System.currentTimeMillis();
        // Anvil sounds within 1500 ms of getLastScreenTime are ignored. Otherwise a 300-second
        // Adrenaline cooldown is added, unless one is already tracked.
        if(id.equals("block.anvil.land") && currTime - PrisonsutilClient.INSTANCE.getLastScreenTime() > 1500L) {
            this.cooldownModule.addCooldown("Adrenaline", new Cooldown(300, System.currentTimeMillis(), class_124.field_1075, class_1802.field_8285));
        }
        if(!PrisonsutilClient.getPickaxes().contains(inHand.method_7909())) return;
        // The right-click time is refreshed on every sound heard while mc.field_1729.method_1609()
        // is true and a pickaxe is held.
        if(mc.field_1729.method_1609()) lastRightClickTime.put(player.method_5667(), currTime);
        long lastClickTime = lastRightClickTime.asMap().getOrDefault(player.method_5667(), 0L);
        if(id.equalsIgnoreCase("entity.wither.shoot") && lastClickTime != 0L) this.cooldownModule.addCooldown("Powerball", new Cooldown(40L, System.currentTimeMillis(), class_124.field_1078, class_1802.field_8814));
    }
}
