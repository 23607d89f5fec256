// Stand-in for the game's client (MinecraftClient): the one client, made before the mod's entrypoints run,
// with its window, renderers, player, world and screens, and the game's part of a session: ticks with key
// presses, game messages, frames, item use and the current screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.loader.Agent;

public class class_310 {

    private static class_310 instance;

    public Window window = new Window(427, 240);
    public final TextRenderer field_1772 = new TextRenderer();
    public final GameOptions field_1690 = new GameOptions();
    public final Mouse field_1729 = new Mouse();
    public final class_757 field_1773 = new class_757();
    public final class_761 worldRenderer = new class_761();
    public final class_329 inGameHud = new class_329();
    public final class_1140 soundSystem = new class_1140();
    public final List<class_304> keyBindings = new ArrayList<>();
    public class_746 field_1724 = new class_746("Steve");
    public ClientWorld field_1687 = new ClientWorld();
    public class_636 field_1761 = new class_636();
    public HitResult field_1765;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Starts a new game in its folder (user.home/.minecraft): a fresh client and Fabric API's
     * events, then the loader's entrypoints.
     */
    public static class_310 start() {
        ClientTickEvents.START_CLIENT_TICK.listeners.clear();
        ClientReceiveMessageEvents.GAME.listeners.clear();
        instance = new class_310();
        Agent.runEntrypoints();
        return instance;
    }

    public Window method_22683() {
        return window;
    }

    /**
     * The window takes a new scaled size, and the current screen is laid out afresh for it.
     */
    public void resize(int width, int height) {
        window = new Window(width, height);
        method_1507(field_1755);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(window.method_4486(), window.method_4502());
        }
    }

    /**
     * The use key: an item is used unless a block is being broken.
     */
    public void method_1583() {
        if (field_1761.method_2923()) {
            return;
        }
        // The game also sets a use cooldown and tries the crosshair target with each hand first.
        field_1761.interactItem(field_1724);
    }

    public void tick() {
        // Fires only Fabric API's start-tick event; the game's tick also updates world, screens
        // and input.
        for (ClientTickEvents.StartTick listener : List.copyOf(ClientTickEvents.START_CLIENT_TICK.listeners)) {
            listener.onStartTick(this);
        }
    }

    /**
     * Holds the key down for one tick.
     */
    public void pressKey(int keyCode) {
        keyBindings.forEach(binding -> binding.pressed = binding.code == keyCode);
        tick();
        keyBindings.forEach(binding -> binding.pressed = false);
    }

    public void receiveGameMessage(String message) {
        for (ClientReceiveMessageEvents.Game listener : ClientReceiveMessageEvents.GAME.listeners) {
            listener.onReceiveGameMessage(class_2561.method_43470(message), false);
        }
    }

    /**
     * One frame: the crosshair target, each entity, the HUD, then the current screen.
     */
    public class_332 frame() {
        class_332 context = new class_332();
        field_1773.method_3190(1f);
        for (class_1297 entity : field_1687.entities) {
            worldRenderer.method_22977(entity, 0, 0, 0, 1f, new class_4587(), worldRenderer.buffers);
        }
        inGameHud.method_1753(context, new class_9779());
        if (field_1755 != null) {
            field_1755.method_25394(context, (int) field_1729.x, (int) field_1729.y, 1f);
        }
        return context;
    }
}
