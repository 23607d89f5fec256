/*
 * Keeps one instance of each module, keyed by its concrete class, and restores saved state into
 * them at startup. The constructor passes the nine modules to registerModules. That method
 * registers any key binding and copies a stored entry's position and scale into HUD modules and
 * its enabled flag into every module. It also creates and saves a blank entry for ModuleID modules
 * that have none. The HudStorage passed in must already be loaded, because its entries are read
 * during construction.
 */
package mike.prisonsutil.service;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

import mike.prisonsutil.hud.HudModule;
import mike.prisonsutil.modules.ChatNotificationModule;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.DamageIndicatorModule;
import mike.prisonsutil.modules.GangFocusModule;
import mike.prisonsutil.modules.GeneralHUD;
import mike.prisonsutil.modules.Hud;
import mike.prisonsutil.modules.MessageNotificationModule;
import mike.prisonsutil.modules.Module;
import mike.prisonsutil.modules.ModuleID;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.wrapper.StoredModule;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class ModService {

    @Getter
    private final HudStorage hudStorage;

    @Getter
    private final Map<Class<? extends Module>, Module> registeredModules = new HashMap<>();

    public ModService(HudStorage storage) {
        this.hudStorage = storage;

        registerModules(
                new Hud(),
                new GeneralHUD(),
                new PeacefulMiningModule(),
                new GangFocusModule(),
                new ChatNotificationModule(),
                new MessageNotificationModule(),
                new DamageIndicatorModule(),
                new CooldownModule(.5, .5, 1),
                new SatchelModule(.5, .5, 1)
                // Add any future modules here
        );
    }

    public void registerModules(Module... modules) {
        Map<String, StoredModule> storedPositions = hudStorage.getModules();
        for (Module module : modules) {
            if (module.getKeyBinding() != null) {
                KeyBindingHelper.registerKeyBinding(module.getKeyBinding());
            }
            // Stored entries are matched by module name, not by class.
            StoredModule storedModule = storedPositions.get(module.getModuleName());
            if (module instanceof HudModule hudModule) {
                if (storedModule != null) {
                    hudModule.setPosition(storedModule.getX(), storedModule.getY());
                    hudModule.setScale(storedModule.getScale());
                }
            }
            if (storedModule != null) {
                module.setToggled(storedModule.isEnabled());
            }
            // Registering a second module of the same class replaces the first.
            registeredModules.put(module.getClass(), module);
            // A new entry is written only for modules implementing ModuleID, and storage is saved
            // once for each such module.
            if (!storedPositions.containsKey(module.getModuleName()) && module instanceof ModuleID) {
                hudStorage.addModule(module.getModuleName(), new StoredModule());
                hudStorage.update();
            }
        }
    }

    public boolean isModuleToggled(Class<? extends Module> moduleClass) {
        // An unregistered class counts as not toggled instead of failing.
        return registeredModules.containsKey(moduleClass) && registeredModules.get(moduleClass).isToggled();
    }

    public Module getModule(Class<? extends Module> moduleClass) {
        // Returns null for a class that was never registered.
        return registeredModules.get(moduleClass);
    }

}
