/*
 * After the player inventory screen draws, puts half-size value labels over each enabled slot
 * holding an item that isValidNumberItem accepts. The labels cover energy, charge orb and black
 * scroll percentages, gang points and money notes. Slot places are measured from the background
 * corner, read through HandledScreenAccessor, and each slot gets its own push, translate, scale
 * and pop. Energy is drawn only while scanning the stack's components for minecraft:custom_data.
 */
package mike.prisonsutil.mixin;

import java.util.ArrayList;
import java.util.List;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.core.ItemUtil;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_9323;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryMixin {

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void onRender(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        final class_310 client = class_310.method_1551();
        final class_1657 player = client.field_1724;
        if (player == null) return;
        final class_437 screen = client.field_1755;
        // If the current screen is not the inventory screen, slots stays empty and x and y stay 0,
        // so the loop draws nothing.
        List<class_1735> slots = new ArrayList<>();
        int x = 0;
        int y = 0;
        if (screen instanceof class_490 inventoryScreen) {
            slots = inventoryScreen.method_17577().field_7761;
            // The background's own place: centred, or moved right while the recipe book is open.
            x = ((HandledScreenAccessor) inventoryScreen).getX();
            y = ((HandledScreenAccessor) inventoryScreen).getY();
        }
        final Matrix3x2fStack matrices = context.method_51448();
        for (class_1735 slot : slots) {
            // Slots for which method_7682 returns false get no label.
            if (!slot.method_7682()) {
                continue;
            }
            final var inSlot = slot.method_7677();
            if (!PrisonsutilClient.isValidNumberItem(inSlot.method_7909())) {
                continue;
            }
            // A slot's screen place is the background corner plus the slot's own offset. A slot at
            // 8,84 on a background at 120,50 lands at 128,134, and the text starts one pixel
            // further in.
            final int slotX = x + slot.field_7873;
            final int slotY = y + slot.field_7872;
            matrices.pushMatrix();
            matrices.translate(slotX + 1, slotY + 1);
            matrices.scale(0.5f, 0.5f);
            final class_9323 components = inSlot.method_57353();
            // Energy is drawn once for each component whose type prints as minecraft:custom_data,
            // compared ignoring case. An energy item with no such component shows no number.
            components.forEach(component -> {
                final var type = component.comp_2443().toString();
                if (!type.equalsIgnoreCase("minecraft:custom_data")) {
                    return;
                }
                if (ItemUtil.isEnergy(inSlot.method_7909())) {
                    final long energy = ItemUtil.getEnergy(component);
                    // class_124.field_1068 is put in front of the number as a formatting code,
                    // unlike the plain white energy text in the hotbar and container overlays.
                    context.method_25303(client.field_1772,
                            class_124.field_1068 + ItemUtil.formatNumber(energy), 0, 0, -1);
                }
            });
            // These checks run outside the component loop and independently, so an item matching
            // several types draws several labels at one spot.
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
            // Popping keeps each slot's translate and scale from carrying over to the next slot.
            matrices.popMatrix();
        }
    }

}
