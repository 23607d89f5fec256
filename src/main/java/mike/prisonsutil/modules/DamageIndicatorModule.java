/*
 * Collects damage values keyed by Vector4f positions while the module is toggled on. An equal
 * position replaces the earlier value.
 */
package mike.prisonsutil.modules;

import java.util.HashMap;
import java.util.Map;

import org.joml.Vector4f;

public class DamageIndicatorModule extends Module implements ModuleID {

    private final Map<Vector4f, Double> indicators = new HashMap<>();

    public void addIndicator(Vector4f pos, Double damage) {
        if(!this.toggled) return;
        indicators.put(pos, damage);
    }

}
