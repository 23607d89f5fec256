/*
 * Draws a movable HUD panel listing satchel items held by client.field_1724, each with how full it
 * is. render checks the toggle and options, then calls getSatchels, which reads each matching
 * stack's custom_data component through levelMaxAndFilled and the two digit scanners. It sorts the
 * entries by fill and draws one row per entry: an icon, a label from getSatchelName and a fill
 * line from convert. Position and scale live in the exposed fields and change through the setters.
 * convert needs optionsStorage, which render fills in lazily before any satchel is read.
 */
package mike.prisonsutil.modules;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.Setter;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.hud.HudModule;
import mike.prisonsutil.hud.RenderModule;
import mike.prisonsutil.screen.HudScreen;
import mike.prisonsutil.storage.OptionsStorage;
import mike.prisonsutil.wrapper.SatchelDisplay;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9336;

import org.apache.commons.lang3.tuple.MutableTriple;
import org.joml.Matrix3x2fStack;

public class SatchelModule extends Module implements HudModule, RenderModule, ModuleID {

    /**
     * Captured once at construction; render looks up class_310.method_1551() again into a local of
     * the same name rather than using this field.
     */
    @Getter private final class_310 client = class_310.method_1551();

    @Getter @Setter private OptionsStorage optionsStorage;

    /**
     * Items accepted as satchels, checked with a linear contains per inventory stack. Items listed
     * here but without a branch in getSatchelName still show up, labelled "Unknown Satchel".
     */
    private static final List<class_1792> validSatchels =
            new ArrayList<>() {
                {
                    add(class_1802.field_8476);
                    add(class_1802.field_8599);
                    add(class_1802.field_8775);
                    add(class_1802.field_8787);
                    add(class_1802.field_8837);
                    add(class_1802.field_8809);
                    add(class_1802.field_8604);
                    add(class_1802.field_8797);
                    add(class_1802.field_8773);
                    add(class_1802.field_8494);
                    add(class_1802.field_8603);
                    add(class_1802.field_8733);
                    add(class_1802.field_8055);
                    add(class_1802.field_8793);
                    add(class_1802.field_8713);
                    add(class_1802.field_8620);
                    add(class_1802.field_8695);
                    add(class_1802.field_8725);
                    add(class_1802.field_8477);
                    add(class_1802.field_8759);
                    add(class_1802.field_8687);
                }
            };

    @Getter @Setter @Expose private double x, y, scale;

    public SatchelModule(double x, double y, double scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    @Override
    public String moduleID() {
        return getModuleName();
    }

    @Override
    public String displayText() {
        // Starting with String.valueOf makes the whole chain string concatenation, so the three
        // class_124 values are written as text ahead of "Satchels".
        return String.valueOf(class_124.field_1054)
                + class_124.field_1067
                + class_124.field_1073
                + "Satchels";
    }

    @Override
    public double positionX() {
        return x;
    }

    @Override
    public double positionY() {
        return y;
    }

    @Override
    public double scale() {
        return scale;
    }

    @Override
    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public void setPosX(double x) {
        this.x = x;
    }

    @Override
    public void setPosY(double y) {
        this.y = y;
    }

    @Override
    public void render(class_332 drawContext) {
        if (!toggled) return;
        // The first enabled frame only fetches the options and draws nothing. Later frames get
        // past this check, so convert never runs with a null optionsStorage.
        if (optionsStorage == null) {
            optionsStorage = PrisonsutilClient.INSTANCE.getServices().getOptionsStorage();
            return;
        }
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;
        // No panel is drawn while a HudScreen is open. renderMoveable is the other entry point and
        // passes the header and this module to RenderModule.drawMoveable.
        if (client.field_1755 instanceof HudScreen) return;

        Matrix3x2fStack matrices = drawContext.method_51448();
        int xPos = scaleX(positionX());
        int yPos = scaleY(positionY());

        // The outer push is matched by the pop at the end, so the translate and scale affect only
        // this panel. Every row position below is in scaled units relative to xPos and yPos.
        matrices.pushMatrix();
        matrices.translate(xPos, yPos);
        matrices.scale((float) scale, (float) scale);

        drawContext.method_27535(client.field_1772, class_2561.method_43470(displayText()), 0, 0, -1);

        // The header sits at y 0 and rows start 15 below it, each 20 further down. With scale 1
        // the third row's icon is drawn at yPos + 55.
        int yDiff = 15;

        Stream<Map.Entry<class_1792, SatchelDisplay>> sortedDisplays =
                getSatchels(client.field_1724).entrySet().stream()
                        .sorted(Comparator.comparingInt(value -> Math.toIntExact(value.getValue().getFilled())));

        for (Map.Entry<class_1792, SatchelDisplay> entry : sortedDisplays.toList()) {
            class_1799 icon = entry.getKey().method_7854();
            String display = entry.getValue().getDisplayText();
            String name = getSatchelName(icon);

            // Each element gets its own push/pop, so translations never add up between elements or
            // rows. The label sits 2 above the icon's top and the fill text 8 below it, both 20 to
            // the right.
            matrices.pushMatrix();
            matrices.translate(0, yDiff);
            drawContext.method_51427(icon, 0, 0);
            matrices.popMatrix();

            matrices.pushMatrix();
            matrices.translate(20, yDiff - 2);
            drawContext.method_25303(client.field_1772, name, 0, 0, -1);
            matrices.popMatrix();

            matrices.pushMatrix();
            matrices.translate(20, yDiff + 8);
            drawContext.method_25303(client.field_1772, display, 0, 0, -1);
            matrices.popMatrix();
            yDiff += 20;
        }

        matrices.popMatrix();
    }

    @Override
    public void renderMoveable(class_332 drawContext) {
        RenderModule.drawMoveable(drawContext, displayText(), this);
    }

    private Map<class_1792, SatchelDisplay> getSatchels(class_1657 entity) {
        Map<class_1792, SatchelDisplay> satchels = new HashMap<>();
        // Builds one entry per item; a second stack of an item already in the map is merged into
        // that entry instead of replacing it.
        for (class_1799 stack : entity.method_31548()) {
            if (!validSatchels.contains(stack.method_7909())) continue;
            if (stack.method_57353().method_57837()) continue;

            // An entry exists only once a stack of this item had a parsable custom_data component.
            // If the first stack lacked one, the next stack of that item takes the new-entry path
            // below.
            if (satchels.containsKey(stack.method_7909())) {

                // Merges a duplicate stack of the same item into the existing entry: level and
                // filled are summed across stacks, and so are the sizes.
                stack.method_57353()
                        .forEach(
                                component -> {
                                    MutableTriple<Integer, Integer, Integer> levelAndFilled =
                                            levelMaxAndFilled(component);
                                    if (levelAndFilled == null) return;
                                    SatchelDisplay display = satchels.get(stack.method_7909());
                                    display.setSatchelLevel(
                                            display.getSatchelLevel() + levelAndFilled.getLeft());
                                    display.setSatchelSize(
                                            display.getSatchelSize() + levelAndFilled.getMiddle());
                                    display.setFilled(display.getFilled() + levelAndFilled.getRight());
                                    // The display text is rebuilt from the summed level. Two level
                                    // 1 stacks holding 1000 and 500 give level 2, so convert
                                    // measures 1500 against 4608.
                                    String convertedText =
                                            convert(
                                                    display.getSatchelLevel(), (int) display.getFilled());
                                    display.setDisplayText(convertedText);
                                    satchels.put(stack.method_7909(), display);
                                });
                continue;
            }

            stack.method_57353()
                    .forEach(
                            component -> {
                                MutableTriple<Integer, Integer, Integer> levelAndFilled =
                                        levelMaxAndFilled(component);
                                if (levelAndFilled == null) return;
                                int maxSize = levelAndFilled.getMiddle();
                                int level = levelAndFilled.getLeft();
                                int filled = levelAndFilled.getRight();
                                SatchelDisplay display =
                                        new SatchelDisplay(maxSize, filled, level, convert(level, filled));
                                satchels.put(stack.method_7909(), display);
                            });
        }
        return satchels;
    }

    /**
     * Returns level, capacity and fill, or null when the component isn't custom_data or either
     * number is missing. A level of 0 is raised to 1. Level 3 with satchel_count 5000 gives (3,
     * 6912, 5000). A digit run beyond int range makes parseInt throw NumberFormatException.
     */
    private MutableTriple<Integer, Integer, Integer> levelMaxAndFilled(class_9336<?> component) {
        if (component == null) return null;
        if (!component.comp_2443().toString().equalsIgnoreCase("minecraft:custom_data")) return null;
        String value = component.comp_2444().toString();
        if (extractOreCount(value).isEmpty() || parseSatchelLevel(value).isEmpty()) return null;

        int satchelLevel = Integer.parseInt(parseSatchelLevel(value));
        if (satchelLevel <= 0) satchelLevel = 1;
        int satchelFilled = Integer.parseInt(extractOreCount(value));
        return new MutableTriple<>(satchelLevel, satchelLevel * 2304, satchelFilled);
    }

    private String convert(int satchelLevel, int satchelFilled) {
        // Capacity is level * 2304 computed as long, so the product can't overflow int. Level 3,
        // filled 5000: PERCENT gives "72%", BLOCKS "5000/6912", BLOCK_AND_PERCENT "5000/6912
        // (72%)".
        return switch (optionsStorage.getOptionType()) {
            case PERCENT -> {
                long max = satchelLevel * 2304L;
                double val = (double) satchelFilled / max;
                // Clamp to [0, 1]
                val = Math.min(1.0, Math.max(0.0, val));
                yield Math.round(val * 100) + "%";
            }
            case BLOCKS -> {
                long max = satchelLevel * 2304L;
                yield satchelFilled + "/" + max;
            }
            case BLOCK_AND_PERCENT -> {
                long max = satchelLevel * 2304L;
                // The percentage is clamped, but the block count is printed raw. A fill above
                // capacity therefore reads like "7000/6912 (100%)".
                double val = (double) satchelFilled / max;
                val = Math.min(1.0, Math.max(0.0, val));
                yield satchelFilled + "/" + max + " (" + Math.round(val * 100) + "%)";
            }
        };
    }

    /**
     * Reads only the digits immediately after the key's colon. In text such as
     * "satchel_count":1500, it returns "1500". With a space or quote after the colon it returns
     * "", and levelMaxAndFilled then rejects the component.
     */
    private String extractOreCount(String value) {
        int start = value.indexOf("satchel_count\":");
        if (start == -1) return "";
        start += "satchel_count\":".length();
        int end = start;
        while (end < value.length() && Character.isDigit(value.charAt(end))) end++;
        return value.substring(start, end).trim();
    }

    /**
     * Scans for the level key the same way extractOreCount scans for the count; an empty result
     * likewise makes levelMaxAndFilled return null.
     */
    private String parseSatchelLevel(String value) {
        int start = value.indexOf("item_level\":");
        if (start == -1) return "";
        start += "item_level\":".length();
        int end = start;
        while (end < value.length() && Character.isDigit(value.charAt(end))) end++;
        return value.substring(start, end).trim();
    }

    /**
     * Compares by item identity against each branch; each label starts with a colour value and
     * class_124.field_1067. Anything unmatched falls through to the grey "Unknown Satchel"
     * fallback.
     */
    private String getSatchelName(class_1799 stack) {
        class_1792 item = stack.method_7909();
        if (item == class_1802.field_8476) {
            return String.valueOf(class_124.field_1063) + class_124.field_1067 + "Coal Ore Satchel";
        } else if (item == class_1802.field_8713) {
            return String.valueOf(class_124.field_1063) + class_124.field_1067 + "Coal Satchel";
        } else if (item == class_1802.field_8599) {
            return String.valueOf(class_124.field_1068) + class_124.field_1067 + "Iron Ore Satchel";
        } else if (item == class_1802.field_8620) {
            return String.valueOf(class_124.field_1068) + class_124.field_1067 + "Iron Satchel";
        } else if (item == class_1802.field_8775) {
            return String.valueOf(class_124.field_1065) + class_124.field_1067 + "Gold Ore Satchel";
        } else if (item == class_1802.field_8695) {
            return String.valueOf(class_124.field_1065) + class_124.field_1067 + "Gold Satchel";
        } else if (item == class_1802.field_8604) {
            return String.valueOf(class_124.field_1061) + class_124.field_1067 + "Redstone Ore Satchel";
        } else if (item == class_1802.field_8725) {
            return String.valueOf(class_124.field_1061) + class_124.field_1067 + "Redstone Satchel";
        } else if (item == class_1802.field_8809) {
            return String.valueOf(class_124.field_1078) + class_124.field_1067 + "Lapis Ore Satchel";
        } else if (item == class_1802.field_8759) {
            return String.valueOf(class_124.field_1078) + class_124.field_1067 + "Lapis Satchel";
        } else if (item == class_1802.field_8787) {
            return String.valueOf(class_124.field_1075) + class_124.field_1067 + "Diamond Ore Satchel";
        } else if (item == class_1802.field_8477) {
            return String.valueOf(class_124.field_1075) + class_124.field_1067 + "Diamond Satchel";
        } else if (item == class_1802.field_8837) {
            return String.valueOf(class_124.field_1060) + class_124.field_1067 + "Emerald Ore Satchel";
        } else if (item == class_1802.field_8687) {
            return String.valueOf(class_124.field_1060) + class_124.field_1067 + "Emerald Satchel";
        }
        return String.valueOf(class_124.field_1080) + "Unknown Satchel";
    }
}
