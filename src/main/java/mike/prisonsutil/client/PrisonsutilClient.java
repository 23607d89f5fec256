/*
 * Client entry point that stores itself in the static INSTANCE, builds Services, keeps its
 * ModService, then hooks a start-of-tick callback and calls init on each registered module. On
 * every tick, each module that has a key binding gets onKeyPress while method_1434 is true and
 * onUpdate while it is toggled. The same tick stamps lastScreenTime whenever client.field_1755 is
 * non-null. The static helpers check membership in fixed item lists and strip formatting from
 * text.
 */
package mike.prisonsutil.client;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import mike.prisonsutil.modules.Module;
import mike.prisonsutil.service.ModService;
import mike.prisonsutil.service.Services;
import mike.prisonsutil.wrapper.AlphaVertexConsumerProvider;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;

@Getter
@Setter
public class PrisonsutilClient implements ClientModInitializer {

    public static PrisonsutilClient INSTANCE;
    private Services services;
    private ModService modService;
    private boolean isPeaceful = false;
    private List<String> activeEntities = new ArrayList<>();
    private long lastScreenTime = 0L;
    public AlphaVertexConsumerProvider peacefulProvider;
    @Getter
    private static final List<class_1792> pickaxes = List.of(class_1802.field_8647, class_1802.field_8387, class_1802.field_8335, class_1802.field_8403, class_1802.field_8377);
    @Getter
    private static final List<class_1792> validNumberItems = List.of(class_1802.field_8794, class_1802.field_8895, class_1802.field_8135, class_1802.field_8407, class_1802.field_8601, class_1802.field_8273);

    @Override
    public void onInitializeClient() {
        // Assigned first, so code reached from the Services constructor can already see this
        // instance.
        INSTANCE = this;
        services = new Services();
        // The mod service is taken from getModService, so modules are only those that service
        // registers.
        modService = services.getModService();

        register();
    }

    private void register() {
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            modService.getRegisteredModules().forEach((key, module) -> {
                // A module without a key binding is skipped entirely, so it never gets onUpdate
                // even when toggled.
                if (module.getKeyBinding() == null) {
                    return;
                }
                if (module.getKeyBinding().method_1434()) {
                    module.onKeyPress();
                }
                if (module.isToggled()) {
                    module.onUpdate();
                }
            });
            // Holds wall-clock milliseconds of the last tick on which client.field_1755 was set,
            // and stays 0 until that first happens.
            if (client.field_1755 != null) {
                lastScreenTime = System.currentTimeMillis();
            }
        });
        modService.getRegisteredModules().values().forEach(Module::init);
    }

    public static boolean isValidNumberItem(class_1792 item) {
        return validNumberItems.contains(item);
    }
    // Strips '*' characters and section-sign color codes (the sign and the following character)
    public static String format(String string) {
        StringBuilder finalString = new StringBuilder();
        string = string.replace("*", "").trim();
        for(int counter = 0; counter < string.length(); counter++) {
            char currentChar = string.charAt(counter);
            // Trimming runs before codes are removed, so "*§a Gold*" becomes "§a Gold", and
            // skipping '§' plus 'a' leaves " Gold"; a '§' in the last position has no following
            // character and is kept.
            if(currentChar == '§' && (counter + 1) < string.length()) {
                counter++;
            } else {
                finalString.append(currentChar);
            }
        }
        return finalString.toString();
    }
}
