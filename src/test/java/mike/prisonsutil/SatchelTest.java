/*
 * Puts satchel stacks in the inventory from slot 9 onwards and checks the Satchels panel's lines.
 * The checks cover each display option and the rules for merging, skipping and keeping values in
 * range. start writes the chosen option to the options file and draws the first frame, so the
 * frame each test reads is one that draws.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The panel takes its settings on the first HUD frame and draws from the second.
 */
class SatchelTest {

    private static class_310 start(String home, int option, class_1799... satchels) throws Exception {
        class_310 client = Game.start(home, "CosmicUtilities-Options.json",
                "{\"selectedOptions\": {\"SATCHEL\": {\"currentIndex\": " + option + ", \"maxIndex\": 3}}}");
        // The satchels go into slot 9 onwards, past the first nine slots.
        System.arraycopy(satchels, 0, client.field_1724.method_31548().stacks, 9, satchels.length);
        client.frame();
        return client;
    }

    private static class_1799 satchel(class_1792 item, int count, int level) {
        return Game.stack(item, "cosmicprisons:satchel_count", count, "cosmicprisons:item_level", level);
    }

    @ParameterizedTest
    @CsvSource({"1, 1152/2304", "2, 50%", "3, 1152/2304 (50%)"})
    void aSatchelIsShownWithItsNameAndFillInTheChosenDisplayOption(int option, String fill) throws Exception {
        class_310 client = start("satchel-" + option, option, satchel(class_1802.field_8476, 1152, 1));
        assertTrue(Game.texts(client.frame()).containsAll(List.of("Satchels", "Coal Ore Satchel", fill)));
    }

    @Test
    void stacksOfOneSatchelMergeAStackWithoutDataIsSkippedAndLevelAndFillStayInRange() throws Exception {
        // Two equal Iron Satchel stacks become one line that adds both counts and both capacities:
        // 200/4608 is 4%. 3000 of 2304 caps at 100%, level 0 still gives a capacity of 2304, and
        // the stack without satchel data shows no line.
        class_310 client = start("satchel-rules", 3,
                satchel(class_1802.field_8620, 100, 1),
                satchel(class_1802.field_8620, 100, 1),
                new class_1799(class_1802.field_8695),
                satchel(class_1802.field_8787, 3000, 1),
                satchel(class_1802.field_8837, 100, 0));
        List<String> texts = Game.texts(client.frame());
        assertEquals(1, texts.stream().filter("Iron Satchel"::equals).count());
        assertTrue(texts.containsAll(List.of("200/4608 (4%)", "Diamond Ore Satchel", "3000/2304 (100%)",
                "Emerald Ore Satchel", "100/2304 (4%)")), texts.toString());
        assertFalse(texts.contains("Gold Satchel"));
    }
}
