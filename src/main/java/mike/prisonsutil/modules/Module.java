/*
 * Base for all features: an on/off flag that starts as true, an optional key binding, and no-op
 * hooks for key presses, updates and initialization. Lombok generates the getters and setters.
 */
package mike.prisonsutil.modules;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.class_304;

@Getter
public abstract class Module {

    /**
     * Each subclass gets its own fully qualified class name as its identifier.
     */
    protected final String moduleName = ModuleID.getID(getClass());
    @Setter protected boolean toggled = true;
    @Setter protected class_304 keyBinding = null;

    public void toggle() {
        this.toggled = !toggled;
    }

    public void onKeyPress() {}

    public void onUpdate() {}

    public void init() {}

}
