/*
 * Hooks the in-game HUD in two places. At the start of the main HUD render, every registered
 * module that is both a RenderModule and toggled is asked to draw, unless client option field_1842
 * is set. After each hotbar item is drawn, half-size text is laid over its slot showing the values
 * ItemUtil reads from the stack. These are the same labels the inventory and container overlays
 * use.
 */
package mike.prisonsutil.mixin;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.core.ItemUtil;
import mike.prisonsutil.hud.RenderModule;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class HudMixin {

    @Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("HEAD"))
    public void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        final class_310 client = class_310.method_1551();
        // When this option is on, no module draws at all.
        if (client.field_1690.field_1842) {
            return;
        }
        // Modules draw in the registry's iteration order, so a later module draws over an earlier
        // one where they overlap.
        PrisonsutilClient.INSTANCE.getServices().getModService().getRegisteredModules().values().forEach(module -> {
            // Modules that are not RenderModule are skipped. A toggled-off module only returns
            // from the lambda, so the loop goes on to the rest.
            if (module instanceof RenderModule renderModule) {
                if (!module.isToggled()) {
                    return;
                }
                renderModule.render(context);
            }
        });
    }

    /**
     * Injecting at TAIL puts the text after the item itself is drawn, so the text appears on top.
     */
    @Inject(method = "method_1762(Lnet/minecraft/class_332;IILnet/minecraft/class_9779;Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;I)V", at = @At("TAIL"))
    public void onHotbar(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed, CallbackInfo ci) {
        final class_310 client = class_310.method_1551();
        final Matrix3x2fStack matrices = context.method_51448();
        final var stackItem = stack.method_7909();
        if (stackItem != null) {
            // Unrecognized items leave before the push, which keeps every push matched by a pop.
            if (!PrisonsutilClient.isValidNumberItem(stackItem)) {
                return;
            }
            matrices.pushMatrix();
            // Moves one pixel into the slot at x, y, then halves the scale, so labels start at
            // local 0,0 in half-size text.
            matrices.translate(x + 1, y + 1);
            matrices.scale(0.5f, 0.5f);
            if (ItemUtil.isEnergy(stackItem)) {
                stack.method_57353().forEach(component -> {
                    if (!ItemUtil.isValidComponent(component)) {
                        return;
                    }
                    final long energy = ItemUtil.getEnergy(component);
                    // Zero or negative energy draws nothing for that component, whereas the
                    // container overlay draws any value.
                    if (energy <= 0L) {
                        return;
                    }
                    final String number = ItemUtil.formatNumber(energy);
                    context.method_25303(client.field_1772, number, 0, 0, -1);
                });
            }
            // The checks are independent, so an item matching more than one type draws every
            // matching label at the same spot.
            if (ItemUtil.isChargeOrb(stack.method_7909())) {
                final int percent = ItemUtil.getChargeOrbPercent(stack);
                context.method_25303(client.field_1772, percent + "%", 0, 0, -1);
            }
            if (ItemUtil.isBlackScroll(stack.method_7909())) {
                context.method_25303(client.field_1772, ItemUtil.getBlackScrollPercent(stack) + "%", 0, 0, -1);
            }
            if (ItemUtil.isGangPointNote(stack)) {
                context.method_25303(client.field_1772, ItemUtil.getGangPointAmount(stack) + "GP", 0, 0, -1);
            }
            if (ItemUtil.isMoneyNote(stack)) {
                context.method_25303(client.field_1772, class_124.field_1060 + "$" + ItemUtil.formatNumber(ItemUtil.getMoneyNoteAmount(stack)), 0, 0, -1);
            }
            // Restores the matrix for the next slot's draw.
            matrices.popMatrix();
        }
    }

}
