/*
 * Maps module IDs to StoredModule records that hold the enabled flag, position and scale. Lookups
 * return null for an unknown ID, and getStoredModule uses the class's getName() as the ID, so
 * entries meant for it must be added under that string.
 */
package mike.prisonsutil.storage;

import com.google.gson.annotations.Expose;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.wrapper.StoredModule;

@Getter
public class HudStorage extends AbstractConfig {

    @Expose
    private final Map<String, StoredModule> modules = new HashMap<>();

    public HudStorage() {
        super("PrisonsUtil-Storage");
    }

    public StoredModule getModule(String moduleID) {
        return modules.get(moduleID);
    }

    public StoredModule getStoredModule(Class<? extends mike.prisonsutil.modules.Module> moduleClass) {
        return modules.get(moduleClass.getName());
    }

    public void addModule(String moduleID, StoredModule module) {
        modules.put(moduleID, module);
    }

    /**
     * Changes the given object in place, so the map reflects it only if this is the stored
     * instance; addModule, unlike these setters, does not call update().
     */
    public void updatePosition(StoredModule storedModule, double x, double y) {
        storedModule.setX(x);
        storedModule.setY(y);
        update();
    }

    public void updateScale(StoredModule storedModule, double scale) {
        storedModule.setScale(scale);
        update();
    }
}
