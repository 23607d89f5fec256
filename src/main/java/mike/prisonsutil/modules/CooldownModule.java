/*
 * Tracks timed cooldowns and draws them as a movable HUD panel. Timers come in two ways: the chat
 * handler registered in init matches server messages, and other code (SoundMixin) calls
 * addCooldown. CooldownStorage decides which cooldown names are tracked and shown. render computes
 * the remaining time per entry on each frame and removes an entry once its time reaches zero, so
 * one entry per name exists at a time. Position and scale are the fields that Gson persists.
 */
package mike.prisonsutil.modules;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.hud.HudModule;
import mike.prisonsutil.hud.RenderModule;
import mike.prisonsutil.screen.HudScreen;
import mike.prisonsutil.storage.CooldownStorage;
import mike.prisonsutil.wrapper.Cooldown;

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

@Getter
public class CooldownModule extends Module implements RenderModule, HudModule, ModuleID {

    /**
     * Assigned only in init; until then render and addCooldown would dereference null.
     */
    private CooldownStorage cooldownStorage;
    /**
     * Keyed by display name such as "Fix" or "Powerball". Each value holds a duration in seconds,
     * a start time in milliseconds, a color and an icon item.
     */
    private final Map<String, Cooldown> cooldowns = new HashMap<>();
    @Expose private double x, y, scale;

    public CooldownModule(double x, double y, double scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    @Override public String moduleID() {
        return getModuleName();
    }

    @Override public String displayText() {
        return class_124.field_1075 + class_124.field_1067.toString() + class_124.field_1073 + "Cooldowns";
    }

    @Override public double positionX() {
        return x;
    }

    @Override public double positionY() {
        return y;
    }

    @Override public double scale() {
        return scale;
    }

    @Override public void setScale(double scale) {
        this.scale = scale;
    }

    @Override public void setPosX(double x) {
        this.x = x;
    }

    @Override public void setPosY(double y) {
        this.y = y;
    }

    @Override public void render(class_332 drawContext) {
        if(!toggled) return;
        final var mc = class_310.method_1551();
        if(mc == null || mc.field_1724 == null || mc.field_1755 instanceof HudScreen) return;
        final var currentTime = System.currentTimeMillis();
        // Rows start 15 units below the header and each row takes 30 units: the icon and name on
        // the first line, the timer 10 units lower.
        int yDiff = 15;
        final Matrix3x2fStack stack = drawContext.method_51448();
        final int posX = this.scaleX(this.positionX());
        final int posY = this.scaleY(this.positionY());
        stack.pushMatrix();
        stack.translate(posX, posY);
        stack.scale((float) this.scale(), (float) this.scale());
        drawContext.method_25303(mc.field_1772, this.displayText(), 0, 0, 0xffffffff);
        if(cooldowns.isEmpty()) {
            stack.popMatrix();
            return;
        }
        final var iterator = cooldowns.entrySet().iterator();
        while(iterator.hasNext()) {
            final var entry = iterator.next();
            final var cooldown = entry.getKey();
            // Entries whose name is switched off in storage are skipped but kept, so they reappear
            // with the correct remaining time if switched back on.
            if(!cooldownStorage.getActiveCooldown(cooldown)) continue;
            final var storedCooldown = entry.getValue();
            // Remaining milliseconds. Example: duration 180 s, started 45,000 ms ago, gives
            // 180,000 − 45,000 = 135,000, shown as "2m 15s".
            final long diff = (storedCooldown.getCooldownDuration() * 1000L) - (currentTime - storedCooldown.getCooldownStartTime());
            // Removal goes through the iterator so the map can change during the loop without a
            // ConcurrentModificationException.
            if(diff <= 0) iterator.remove();
            stack.pushMatrix();
            stack.translate(0.0f, yDiff);
            drawContext.method_51427(storedCooldown.getDisplayStack().method_7854(), 0, 0);
            stack.popMatrix();
            stack.pushMatrix();
            stack.translate(20.0f, yDiff);
            drawContext.method_25303(mc.field_1772, storedCooldown.getDisplayColor() + class_124.field_1067.toString() + cooldown, 0, 0, 0xffffffff);
            stack.popMatrix();
            stack.pushMatrix();
            stack.translate(20.0f, yDiff + 10);
            stack.scale((float) this.scale, (float) this.scale);
            drawContext.method_25303(mc.field_1772, class_124.field_1068 + formatTime(diff / 1000L), 0, 0, 0xffffffff);
            stack.popMatrix();
            yDiff += 30;
        }
        stack.popMatrix();
    }

    @Override public void renderMoveable(class_332 drawContext) {
        RenderModule.drawMoveable(drawContext, this.displayText(), this);
    }

    @Override
    public void init() {
        // Runs before any message can arrive, so the handler and addCooldown see a non-null
        // storage.
        this.cooldownStorage = PrisonsutilClient.INSTANCE.getServices().getCooldownStorage();
        ClientReceiveMessageEvents.GAME.register((text, bool) -> {
            // The if/else chain means at most one cooldown is started per message. Durations are
            // in seconds because render multiplies them by 1000.
            final String message = format(text.getString());
            final long currTime = System.currentTimeMillis();
            if(isFixMessage(message)) {
                this.addCooldown("Fix", new Cooldown(180L, currTime, class_124.field_1076, class_1802.field_8782));
            } else if(isFeedMessage(message)) {
                this.addCooldown("Feed", new Cooldown(181L, currTime, class_124.field_1065, class_1802.field_8176));
            } else if(isPowerballMessage(message)) {
                this.addCooldown("Powerball", new Cooldown(41L, currTime, class_124.field_1078, class_1802.field_8814));
            } else if(isJetMessage(message)) {
                this.addCooldown("Jet", new Cooldown(31L, currTime, class_124.field_1054, class_1802.field_8183));
            }
        });
    }

    /**
     * Needs cooldownStorage, which is set in init.
     */
    public void addCooldown(String cooldownID, Cooldown cooldown) {
        // A name switched off in storage is never added, so it cannot appear later either.
        if(!this.cooldownStorage.getActiveCooldown(cooldownID)) return;
        // The first start wins. A repeated trigger while the timer runs does not restart it until
        // render has removed the expired entry.
        if(this.cooldowns.containsKey(cooldownID)) return;
        this.cooldowns.put(cooldownID, cooldown);
    }

    // Strips '*' characters and '§' color codes
    private static String format(String s) {
        // Example: "*§cFixed*" loses its asterisks and the "§c" pair, leaving "Fixed". A '§' in
        // last position has no following code and is kept.
        final StringBuilder builder = new StringBuilder();
        s = s.replace("*", "").trim();
        for(int i = 0; i < s.length(); ++i) {
            final char currentChar = s.charAt(i);
            if(currentChar == '§' && i + 1 < s.length()) {
                i++;
            } else {
                builder.append(currentChar);
            }
        }
        return builder.toString();
    }

    private String formatTime(long time) {
        // Whole seconds split into minutes and remainder: 135 gives "2m 15s", 45 gives "45s".
        final var seconds = time % 60;
        final var minutes = time / 60;
        if(minutes > 0) {
            return String.format("%dm %ds", minutes, seconds);
        } else {
            return String.format("%ds", seconds);
        }
    }

    private boolean isPowerballMessage(String message) {
        // Example: "Powerball is on cooldown for 12s" cut at its last space gives "Powerball is on
        // cooldown for", which matches. The startsWith check is case-sensitive even though the
        // final comparison is not.
        return message.startsWith("Powerball")
                && message.contains(" ")
                && message.substring(0, message.lastIndexOf(" "))
                .equalsIgnoreCase("Powerball is on cooldown for");
    }

    private boolean isFixMessage(String message) {
        // Matched against the whole message after format has removed asterisks and color codes, so
        // extra text makes it fail.
        return message.equalsIgnoreCase("(!) Your item has been restored!");
    }

    private boolean isFeedMessage(String message) {
        return message.equalsIgnoreCase("(!) You have been satiated.");
    }

    private boolean isJetMessage(String message) {
        // Prefix match, case-sensitive; any text may follow.
        return message.startsWith("JETPACK ENGAGED");
    }

}
