/*
 * Checks the short labels drawn over items that carry number data, and ItemUtil.formatNumber on
 * its own. The labels are checked on the HUD hotbar, in the inventory with and without the recipe
 * book, and in a chest. Each expected position is a background corner plus the slot's offset and
 * the label's own small shift.
 */
package mike.prisonsutil;

import static mike.prisonsutil.Game.assertDrawnAt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;

import mike.prisonsutil.core.ItemUtil;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

/**
 * On a 427 by 240 window the inventory's background starts at (125, 37) and a three-row chest's
 * at (125, 36); the hotbar's first slot is at (125, 221). An open recipe book moves the inventory's
 * background 77 to the right.
 */
class ItemLabelTest {

    @Test
    void labelsAreDrawnAtTheirSlotsInTheInventoryWithOrWithoutTheRecipeBookAContainerAndTheHotbar() throws Exception {
        class_310 client = Game.start("labels");
        // Each data key picks a label form. 2,500,000 energy is cut to 2M, 40 becomes 40% and a
        // chance of 0.25 becomes 25%. 50 gang points show as 50GP, and an amount of 1,500,000 as
        // $1M.
        class_1799[] items = {
                Game.stack(class_1802.field_8273, "cosmicprisons:energy_amount", 2_500_000L),
                Game.stack(class_1802.field_8135, "cosmicprisons:charge_orb_percent", 40),
                Game.stack(class_1802.field_8794, "cosmicprisons:black_scroll_chance", 0.25),
                Game.stack(class_1802.field_8407, "cosmicprisons:gang_points_amount", 50),
                Game.stack(class_1802.field_8407, "cosmicprisons:amount", 1_500_000)};
        List<String> labels = List.of("2M", "40%", "25%", "50GP", "$1M");
        // The five stacks go into slots 0 to 4, which are drawn on the hotbar.
        System.arraycopy(items, 0, client.field_1724.method_31548().stacks, 0, items.length);
        class_332 hud = client.frame();
        client.method_1507(new class_490(client.field_1724));
        class_332 inventory = client.frame();
        class_490 withRecipeBook = new class_490(client.field_1724);
        withRecipeBook.recipeBookOpen = true;
        client.method_1507(withRecipeBook);
        class_332 shifted = client.frame();
        // The chest's 27 slots start empty, then its first row gets the same five items.
        class_1799[] chest = new class_1799[27];
        Arrays.fill(chest, class_1799.EMPTY);
        System.arraycopy(items, 0, chest, 0, items.length);
        client.method_1507(new class_476(chest, client.field_1724.method_31548()));
        class_332 container = client.frame();

        for (int i = 0; i < items.length; i++) {
            // On the HUD, hotbar slots lie 20 apart, and each label sits one to the right of and
            // one below its slot's corner.
            assertDrawnAt(hud, labels.get(i), 126 + i * 20, 222);
            // In the inventory the hotbar row lies 8 across and 142 down from the background, with
            // slots 18 apart and the label one further on each axis.
            assertDrawnAt(inventory, labels.get(i), 125 + 8 + i * 18 + 1, 37 + 142 + 1);
            assertDrawnAt(shifted, labels.get(i), 125 + 77 + 8 + i * 18 + 1, 37 + 142 + 1);
            // A chest's first row lies 8 across and 18 down from its background; here the label
            // has no extra pixel on x.
            assertDrawnAt(container, labels.get(i), 125 + 8 + i * 18, 36 + 18 + 1);
        }
    }

    @Test
    void energyOverTheLongRangeShowsItsCapAndNoEnergyIsLeftOffTheHotbarAlone() throws Exception {
        class_310 client = Game.start("labels-energy");
        // An energy of 1.0E20 is too large for a long. It shows as 9223372036B, the billions of
        // Long.MAX_VALUE, so the label is capped there.
        client.field_1724.method_31548().stacks[0] = Game.stack(class_1802.field_8273, "cosmicprisons:energy_amount", 1.0E20);
        client.field_1724.method_31548().stacks[1] = Game.stack(class_1802.field_8273, "cosmicprisons:energy_amount", 0);
        class_332 hud = client.frame();
        assertDrawnAt(hud, "9223372036B", 126, 222);
        // Zero energy draws no label on the HUD hotbar, yet the inventory screen does draw 0 for
        // the same second slot.
        assertFalse(Game.texts(hud).contains("0"));
        client.method_1507(new class_490(client.field_1724));
        assertDrawnAt(client.frame(), "0", 125 + 8 + 18 + 1, 37 + 142 + 1);
    }

    @Test
    void formatNumberTruncatesToItsSuffixUpToBillions() {
        // Values are cut, not rounded: 1999 is 1K and 999,999 is 999K. Billions is the largest
        // suffix, so 5,000,000,000,000 is 5000B, and a negative number keeps its plain form.
        assertEquals(List.of("-5", "999", "1K", "1K", "999K", "1M", "2B", "5000B"), List.of(-5L, 999L, 1000L, 1999L,
                999_999L, 1_000_000L, 2_500_000_000L, 5_000_000_000_000L).stream().map(ItemUtil::formatNumber).toList());
    }
}
