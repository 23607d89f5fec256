/*
 * Static helpers that read values from item stacks and components. Energy is parsed from the text
 * form of a component value. The other readers go from getData to getInternalData to one named
 * key, and return 0 when the data or the key is missing. Item-kind checks compare an item with a
 * single constant, and the note checks also need a positive amount. formatNumber shortens large
 * counts with K, M or B suffixes.
 */
package mike.prisonsutil.core;

import java.math.BigDecimal;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9336;

public class ItemUtil {

    public static long getEnergy(final class_9336<?> component) {
        final String value = component.comp_2444().toString();
        // indexOf returns -1 when the "amount\":" marker is absent, and substring then throws
        // StringIndexOutOfBoundsException.
        String energySection = value
                .substring(value.indexOf("amount\":"))
                .replace("amount\":", "");

        final StringBuilder energyString = new StringBuilder();

        // For text such as amount":1.5E3,"x" the loop collects "1.5E3", stops at the comma, and
        // BigDecimal yields 1500.
        for (int i = 0; i < energySection.length(); i++) {
            char c = energySection.charAt(i);
            // Только числовые символы + нужные знаки для BigDecimal
            if (Character.isDigit(c) || c == '.' || c == 'E' || c == 'e' || c == '+' || c == '-') {
                energyString.append(c);
            } else {
                break; // Останавливаемся при первом некорректном символе
            }
        }

        try {
            final BigDecimal energy = new BigDecimal(energyString.toString());
            // Если энергия больше Long.MAX_VALUE — возвращаем максимум
            if (energy.compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) > 0) {
                return Long.MAX_VALUE;
            }
            // longValue drops any fraction, so 12.9 gives 12; an empty collected string makes
            // BigDecimal throw, which returns 0.
            return energy.longValue();
        } catch (final NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isEnergy(final class_1792 item) {
        return item == class_1802.field_8273;
    }

    public static boolean isChargeOrb(final class_1792 item) {
        return item == class_1802.field_8135;
    }

    public static boolean isBlackScroll(final class_1792 item) {
        return item == class_1802.field_8794;
    }

    public static boolean isMoneyNote(final class_1799 stack) {
        final class_1792 item = stack.method_7909();
        // Money notes and gang point notes use the same item constant and differ only in which
        // amount key is positive, so a stack with both keys positive passes both checks.
        return item == class_1802.field_8407 && ItemUtil.getMoneyNoteAmount(stack) > 0;
    }

    public static boolean isGangPointNote(final class_1799 stack) {
        final class_1792 item = stack.method_7909();
        return item == class_1802.field_8407 && ItemUtil.getGangPointAmount(stack) > 0;
    }

    public static class_2487 getData(final class_1799 itemStack) {
        final class_9279 nbt = itemStack.method_58694(class_9334.field_49628);
        // Null when the stack holds no value for that component.
        return nbt != null ? nbt.method_57461() : null;
    }

    public static class_2487 getInternalData(final class_1799 itemStack) {
        class_2487 nbt = getData(itemStack);
        if (nbt == null) {
            // An empty compound makes every key lookup below return null, so callers fall back to
            // their 0 result.
            nbt = new class_2487();
        }

        final class_2520 element = nbt.method_10580("PublicBukkitValues");
        if (element == null) {
            return nbt;
        }

        // When PublicBukkitValues is absent, keys are looked up in the top-level compound; when
        // method_68571 gives an empty Optional the result is null, and callers treat that as 0.
        return element.method_68571().orElse(null);
    }

    public static int getChargeOrbPercent(final class_1799 stack) {
        final class_2487 data = ItemUtil.getInternalData(stack);
        if (data == null) {
            return 0;
        }

        final class_2520 percent = data.method_10580("cosmicprisons:charge_orb_percent");
        if (percent == null) {
            return 0;
        }

        return percent.method_68602().orElse(0);
    }

    public static int getBlackScrollPercent(final class_1799 stack) {
        final class_2487 data = ItemUtil.getInternalData(stack);
        if (data == null) {
            return 0;
        }

        final class_2520 percent = data.method_10580("cosmicprisons:black_scroll_chance");
        if (percent == null) {
            return 0;
        }

        // A stored 0.35 becomes 35, and the fraction is truncated, so 0.999 gives 99; get() throws
        // NoSuchElementException when the Optional is empty, unlike the orElse(0) readers.
        return (int) (percent.method_68605().get() * 100D);
    }

    public static int getGangPointAmount(final class_1799 stack) {
        final class_2487 data = ItemUtil.getInternalData(stack);
        if (data == null) {
            return 0;
        }

        final class_2520 amount = data.method_10580("cosmicprisons:gang_points_amount");
        if (amount == null) {
            return 0;
        }

        return amount.method_68602().orElse(0);
    }

    public static int getMoneyNoteAmount(final class_1799 stack) {
        final class_2487 data = ItemUtil.getInternalData(stack);
        if (data == null) {
            return 0;
        }

        final class_2520 amount = data.method_10580("cosmicprisons:amount");
        if (amount == null) {
            return 0;
        }

        return amount.method_68602().orElse(0);
    }

    public static boolean isValidComponent(final class_9336<?> component) {
        // Compares the string form of the component type, ignoring case.
        return component.comp_2443().toString().equalsIgnoreCase("minecraft:custom_data");
    }
    /**
     * Division truncates, so 1999 gives "1K" and 1500000 divides twice to "1M"; the loop stops at
     * the last suffix, so 5000000000000 gives "5000B"; any value below 1000, negatives included,
     * is printed unchanged.
     */
    public static String formatNumber(final long number) {
        if (number < 1000L) { return String.valueOf(number); }
        final String[] suffixes = {"K", "M", "B"};
        int counter = 0;
        long value = number;
        while (value >= 1000L && counter < suffixes.length) {
            value = value / 1000L;
            counter++;
        }
        // counter is at least 1 here, because number is at least 1000 and the loop runs at least
        // once.
        return String.format("%d%s", value, suffixes[counter - 1]);
    }

}
