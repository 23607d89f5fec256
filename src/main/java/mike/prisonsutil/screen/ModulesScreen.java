/*
 * Shows a settings menu with a toggle button for each of five modules, a button for the satchel
 * display option, and scale sliders for the cooldown and satchel modules. Render calls initialize,
 * which asks generateDrawables for freshly labelled buttons on every frame, while slidersDrawn
 * limits the sliders to one add per layout. Each toggle or option change saves through HudStorage
 * or OptionsStorage, reopens this same screen and clears slidersDrawn. The slider objects live in
 * the sliders map for the life of this screen instance.
 */
package mike.prisonsutil.screen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.enums.Option;
import mike.prisonsutil.modules.ChatNotificationModule;
import mike.prisonsutil.modules.CooldownModule;
import mike.prisonsutil.modules.MessageNotificationModule;
import mike.prisonsutil.modules.Module;
import mike.prisonsutil.modules.PeacefulMiningModule;
import mike.prisonsutil.modules.SatchelModule;
import mike.prisonsutil.service.ModService;
import mike.prisonsutil.storage.HudStorage;
import mike.prisonsutil.storage.OptionsStorage;
import mike.prisonsutil.wrapper.SliderType;
import mike.prisonsutil.wrapper.StoredModule;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ModulesScreen extends class_437 {

    private final ModService modService;
    private final HudStorage hudStorage;
    private final OptionsStorage optionsStorage;

    /**
     * Tracks whether the sliders have been added as widgets since the screen was last laid out;
     * render runs every frame and must not add them again.
     */
    private boolean slidersDrawn = false;
    /**
     * Key 1 holds the cooldown scale slider and key 2 the satchel one; entries are created once
     * and reused across layouts.
     */
    private final Map<Integer, SliderType> sliders = new HashMap<>();

    public ModulesScreen(ModService modService) {
        super(class_2561.method_43470("Modules"));
        this.modService = modService;
        this.hudStorage = PrisonsutilClient.INSTANCE.getServices().getHudStorage();
        this.optionsStorage = PrisonsutilClient.INSTANCE.getServices().getOptionsStorage();
    }

    /**
     * Toggle states and option text are read at call time, so each call yields labels for the
     * current state; only the sliders are cached.
     */
    public List<class_4185> generateDrawables() {
        class_310 mc = class_310.method_1551();
        int buttonWidth = 150;
        int width = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();
        String satchelText = "Satchel Module: " + getEnabledText(modService.isModuleToggled(SatchelModule.class));
        String cooldownText = "Cooldown Module: " + getEnabledText(modService.isModuleToggled(CooldownModule.class));
        String peacefulMiningText = "Peaceful Mining: " + getEnabledText(modService.isModuleToggled(PeacefulMiningModule.class));
        String chatText = "Chat Notifications: " + getEnabledText(modService.isModuleToggled(ChatNotificationModule.class));
        String messageText = "Message Notifications: " + getEnabledText(modService.isModuleToggled(MessageNotificationModule.class));
        String satchelOptionText = "Satchel Display: " + class_124.field_1054 + optionsStorage.getOptionType().getDisplayText();

        // Centers the 150-wide button column, so a scaled width of 480 gives displayX 165; rows
        // sit 25 apart with 20-high buttons, leaving a 5-pixel gap.
        int displayX = (width - buttonWidth) / 2;
        int displayY = height / 2;

        CooldownModule cooldownModule = (CooldownModule) modService.getModule(CooldownModule.class);
        StoredModule cooldownStored= modService.getHudStorage().getStoredModule(CooldownModule.class);

        SatchelModule satchelModule = (SatchelModule) modService.getModule(SatchelModule.class);
        StoredModule satchelStored = modService.getHudStorage().getStoredModule(SatchelModule.class);


        // The slider is built only when absent, so the coordinates passed here come from the
        // window size at the first call only.
        if (!sliders.containsKey(1)) {
            // Sits right of the cooldown button on the same row; its label starts from the stored
            // scale while its slider value starts from the module's scale.
            sliders.put(1, new SliderType(
                    displayX + buttonWidth + 10,
                    displayY - 25,
                    buttonWidth / 2,
                    20,
                    "Scale: " + String.format("%.1f", cooldownStored.getScale()),
                    SliderType.normalize(cooldownModule.getScale(), 0, 2),
                    0, 2,
                    () -> {
                        // The slider is looked up by key because the lambda is created inside the
                        // constructor call that builds it.
                        SliderType sliderType = sliders.get(1);
                        // Negative slider values are pulled back to 0 before the real value is
                        // read.
                        if (sliderType.getValue() < 0) {
                            sliderType.setValue(0);
                        }
                        double scale = sliderType.getRealValue();
                        // Real values above 2 are capped, so 2.3 is saved as 2 and labelled Scale:
                        // 2.0.
                        if (scale > 2) {
                            scale = 2;
                        }
                        // Both the stored entry and the live module get the new scale, so storage
                        // and the drawn HUD agree.
                        modService.getHudStorage().updateScale(cooldownStored, scale);
                        cooldownModule.setScale(scale);
                        sliderType.method_25355(class_2561.method_43470("Scale: " + String.format("%.1f", scale)));
                    }));
        }

        // Same logic as the cooldown slider, one row up beside the satchel button; here both the
        // label and the value start from the module's scale.
        if (!sliders.containsKey(2)) {
            sliders.put(2, new SliderType(
                    displayX + buttonWidth + 10,
                    displayY - 50,
                    buttonWidth / 2,
                    20,
                    "Scale: " + String.format("%.1f", satchelModule.getScale()),
                    SliderType.normalize(satchelModule.getScale(), 0, 2),
                    0, 2,
                    () -> {
                        SliderType sliderType = sliders.get(2);
                        if (sliderType.getValue() < 0) {
                            sliderType.setValue(0);
                        }
                        double scale = sliderType.getRealValue();
                        if (scale > 2) {
                            scale = 2;
                        }
                        modService.getHudStorage().updateScale(satchelStored, scale);
                        satchelModule.setScale(scale);
                        sliderType.method_25355(class_2561.method_43470("Scale: " + String.format("%.1f", scale)));
                    }));
        }

        // Five toggle buttons form a column from displayY - 50 to displayY + 50. The option button
        // sits 240 to the right on the satchel row, 5 pixels past the slider's right edge.
        return List.of(
                class_4185.method_46430(class_2561.method_43470(satchelText), action -> {
                    Module module = modService.getModule(SatchelModule.class);
                    StoredModule storedModule = hudStorage.getStoredModule(SatchelModule.class);

                    updateModule(module, storedModule);
                }).method_46434(displayX, displayY - 50, buttonWidth, 20).method_46431(),

                class_4185.method_46430(class_2561.method_43470(cooldownText), action -> {
                    Module module = modService.getModule(CooldownModule.class);
                    StoredModule storedModule = hudStorage.getStoredModule(CooldownModule.class);

                    updateModule(module, storedModule);
                }).method_46434(displayX, displayY - 25, buttonWidth, 20).method_46431(),

                class_4185.method_46430(class_2561.method_43470(peacefulMiningText), action -> {
                    Module module = modService.getModule(PeacefulMiningModule.class);
                    StoredModule storedModule = hudStorage.getStoredModule(PeacefulMiningModule.class);

                    updateModule(module, storedModule);
                }).method_46434(displayX, displayY, buttonWidth, 20).method_46431(),

                class_4185.method_46430(class_2561.method_43470(chatText), action -> {
                    Module module = modService.getModule(ChatNotificationModule.class);
                    StoredModule storedModule = hudStorage.getStoredModule(ChatNotificationModule.class);

                    updateModule(module, storedModule);
                }).method_46434(displayX, displayY + 25, buttonWidth, 20).method_46431(),

                class_4185.method_46430(class_2561.method_43470(messageText), action -> {
                    Module module = modService.getModule(MessageNotificationModule.class);
                    StoredModule storedModule = hudStorage.getStoredModule(MessageNotificationModule.class);

                    updateModule(module, storedModule);
                }).method_46434(displayX, displayY + 50, buttonWidth, 20).method_46431(),

                class_4185.method_46430(class_2561.method_43470(satchelOptionText), action -> {
                    // The label reads getOptionType, so reopening the screen shows the new option,
                    // and clearing the flag lets the sliders be added again.
                    optionsStorage.updateOption(Option.SATCHEL);
                    mc.method_1507(this);
                    slidersDrawn = false;
                }).method_46434(displayX + 240, displayY - 50, buttonWidth, 20).method_46431()
        );
    }

    private void initialize() {
        // Runs on every render call and adds the buttons from a fresh generateDrawables call each
        // time.
        for (class_4185 buttonWidget : generateDrawables()) {
            method_37063(buttonWidget);
        }

        // The flag keeps the sliders from being added on each frame; it is cleared whenever the
        // screen is laid out or reopened.
        if (!slidersDrawn) {
            for (SliderType sliderType : sliders.values()) {
                method_37063(sliderType);
            }
            slidersDrawn = true;
        }
    }

    /**
     * The game lays the screen out afresh, with no widgets, when it is opened or resized.
     */
    @Override
    protected void method_25426() {
        // Clearing the flag makes the next render add the cached sliders back to the freshly
        // emptied widget list.
        slidersDrawn = false;
    }

    /**
     * Toggles the module, copies the new state into its stored entry, saves HudStorage, then
     * reopens this screen so the labels refresh.
     */
    private void updateModule(Module module, StoredModule storedModule) {
        class_310 mc = class_310.method_1551();
        // Keeps the setEnabled call below from dereferencing null when the module has no stored
        // entry.
        if (storedModule == null) storedModule = new StoredModule();
        module.toggle();
        storedModule.setEnabled(module.isToggled());
        hudStorage.update();
        mc.method_1507(this);
        slidersDrawn = false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {

        initialize();
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    private String getEnabledText(boolean enabled) {
        // Prepends one formatting code from class_124 for enabled and another for disabled.
        return enabled ? class_124.field_1060 + "Enabled" : class_124.field_1061 + "Disabled";
    }
}
