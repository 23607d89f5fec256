/*
 * Builds the storages and the module service once. Options, cooldown and HUD storage are loaded
 * before ModService is created, because ModService reads the loaded HUD storage in its
 * constructor. The Lombok setters let any of them be replaced later.
 */
package mike.prisonsutil.service;

import lombok.Getter;
import lombok.Setter;

import mike.prisonsutil.storage.CooldownStorage;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.storage.OptionsStorage;

@Getter @Setter
public class Services {

    private ModService modService;
    private HudStorage hudStorage;
    private CooldownStorage cooldownStorage;
    private OptionsStorage optionsStorage;

    public Services() {
        loadStorage();
        loadService();
    }

    private void loadStorage() {
        optionsStorage = new OptionsStorage();
        optionsStorage.load();
        cooldownStorage = new CooldownStorage();
        this.cooldownStorage.load();
        hudStorage = new HudStorage();
        hudStorage.load();
    }

    private void loadService() {
        modService = new ModService(this.hudStorage);
    }


}
