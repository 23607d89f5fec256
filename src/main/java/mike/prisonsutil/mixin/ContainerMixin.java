/*
 * After a container screen (class_476) draws, puts small text over each slot with values read
 * through ItemUtil: energy, charge orb and black scroll percentages, gang points and money notes.
 * Each slot pushes the matrix stack, moves to the slot's place relative to the background, halves
 * the scale, draws at local 0,0 and pops. The background corner is worked out from the screen size
 * and the row count in field_2864, not read from the screen.
 */
package mike.prisonsutil.mixin;

import java.util.List;

import mike.prisonsutil.core.ItemUtil;

import net.minecraft.class_124;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_476.class)
public class ContainerMixin {

    @Final
    @Shadow
    private int field_2864;

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        final class_310 client = class_310.method_1551();
        final class_476 screen = (class_476) (Object) this;
        // Height is 114 plus 18 per row, so 3 rows gives 168. Width is fixed at 166.
        final int backgroundHeight = 114 + this.field_2864 * 18;
        final int backgroundWidth = 166;
        final class_1703 screenHandler = screen.method_17577();
        // Centres the background. On a 400x300 screen with 3 rows, backgroundX = (400-166)/2 = 117
        // and backgroundY = (300-168)/2 = 66.
        final int backgroundX = (screen.field_22789 - backgroundWidth) / 2;
        final int backgroundY = (screen.field_22790 - backgroundHeight) / 2;
        final Matrix3x2fStack stack = context.method_51448();
        final List<class_1735> inventorySlots = screenHandler.field_7761;
        for (final class_1735 slot : inventorySlots) {
            final int x = slot.field_7873;
            final int y = slot.field_7872;
            stack.pushMatrix();
            // offsets for container
            stack.translate(backgroundX + x - 5, backgroundY + y + 1);
            // Translation comes before the scale, so the slot offset is in full-size pixels and
            // only the text is half size.
            stack.scale(0.5f, 0.5f);
            final var inSlot = slot.method_7677();
            if (ItemUtil.isEnergy(inSlot.method_7909())) {
                // Every valid component draws its energy at the same spot, so several valid
                // components would overlap.
                inSlot.method_57353().forEach(component -> {
                    if (!ItemUtil.isValidComponent(component)) {
                        return;
                    }
                    final long energy = ItemUtil.getEnergy(component);
                    final String formatted = ItemUtil.formatNumber(energy);
                    context.method_25303(client.field_1772, formatted, 0, 0, -1);
                });
            }
            // The checks are independent, so an item that matches several types draws each label
            // on top of the others.
            if (ItemUtil.isChargeOrb(inSlot.method_7909())) {
                final int percent = ItemUtil.getChargeOrbPercent(inSlot);
                context.method_25303(client.field_1772, percent + "%", 0, 0, -1);
            }
            if (ItemUtil.isBlackScroll(inSlot.method_7909())) {
                context.method_25303(client.field_1772, ItemUtil.getBlackScrollPercent(inSlot) + "%", 0, 0, -1);
            }
            if (ItemUtil.isGangPointNote(inSlot)) {
                context.method_25303(client.field_1772, ItemUtil.getGangPointAmount(inSlot) + "GP", 0, 0, -1);
            }
            if (ItemUtil.isMoneyNote(inSlot)) {
                context.method_25303(client.field_1772, class_124.field_1060 + "$" + ItemUtil.formatNumber(ItemUtil.getMoneyNoteAmount(inSlot)), 0, 0, -1);
            }
            // Popping restores the matrix, so the next slot's translation starts from the screen
            // origin instead of adding up.
            stack.popMatrix();
        }
    }

}
