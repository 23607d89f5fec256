/*
 * Keeps an on/off flag for each cooldown name, starting with six names that are all set to true.
 * Reading through getActiveCooldown can also write: it adds unknown names and re-keys lowercase
 * entries, and calls update() after each such change. toggleCooldown relies on that read, so each
 * toggle first makes sure the exact name is stored.
 */
package mike.prisonsutil.storage;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;

@Getter
public class CooldownStorage extends AbstractConfig {

    public static final String POWERBALL = "Powerball";
    public static final String ADRENALINE = "Adrenaline";
    public static final String FEED = "Feed";
    public static final String FIX = "Fix";
    public static final String JET = "Jet";
    public static final String NEAR = "Near";

    @Expose
    private final Map<String, Boolean> activeCooldowns = new HashMap<>() {{
        put(POWERBALL, true);
        put(ADRENALINE, true);
        put(FEED, true);
        put(FIX, true);
        put(JET, true);
        put(NEAR, true);
    }};

    public CooldownStorage() {
        super("PrisonsUtil-Cooldowns");
    }

    /**
     * Returns whether the cooldown is active. A lowercase key is replaced by the given name,
     * and a missing cooldown is added as active.
     */
    public boolean getActiveCooldown(String cooldown) {
        // Example: for "Jet", a stored "jet" entry is removed and "Jet" is put as true, whatever
        // "jet" held before.
        if(activeCooldowns.containsKey(cooldown.toLowerCase())) {
            activeCooldowns.remove(cooldown.toLowerCase());
            activeCooldowns.put(cooldown, true);
            update();
            return true;
        }

        if(!activeCooldowns.containsKey(cooldown)) {
            activeCooldowns.put(cooldown, true);
            update();
            return true;
        }

        return activeCooldowns.get(cooldown);
    }

    /**
     * A name not yet stored is first added as true by the read, so its first toggle stores false.
     */
    public void toggleCooldown(String cooldown) {
        boolean currentValue = getActiveCooldown(cooldown);
        activeCooldowns.put(cooldown, !currentValue);
        update();
    }
}
