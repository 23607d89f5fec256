/*
 * Helpers that start a game in a fresh home folder, write settings files before it starts, wait
 * for saves and read the JSON back, and read or check the text a frame has drawn. start must run
 * first, because it sets user.home, which file, and through it saved, savedModule and
 * savedSatchelOption, resolve against. stack, storage and module build the inputs the tests feed
 * in: item stacks with custom data, and the storage file's JSON.
 */
package mike.prisonsutil;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import mike.prisonsutil.client.PrisonsutilClient;
import mike.prisonsutil.core.AbstractConfig;
import mike.prisonsutil.service.Services;

import net.minecraft.NbtNumber;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Starts the game stand-in, which the loader stand-in loads the mod into, in a fresh home folder
 * under target/, and reads what the game shows.
 */
final class Game {

    private Game() {}

    /**
     * Starts in an empty home folder; each pair of arguments is a settings file and what it holds.
     */
    static class_310 start(String home, String... settings) throws IOException {
        // Each test names its own folder under target/test-home, so runs never see each other's
        // settings.
        File folder = new File("target/test-home/" + home).getAbsoluteFile();
        if (folder.exists()) {
            try (Stream<Path> paths = Files.walk(folder.toPath())) {
                // Walking in reverse order deletes files before the folders that hold them, since
                // File.delete fails on a folder that is not empty.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // This is set before the game starts, so everything that looks under the home folder finds
        // this one, file below included.
        System.setProperty("user.home", folder.getPath());
        // file of the empty name is the .minecraft folder itself, which must exist before the
        // settings files can be written into it.
        file("").mkdirs();
        // Arguments come as name and content pairs; an odd count throws on the missing content.
        for (int i = 0; i < settings.length; i += 2) {
            Files.writeString(file(settings[i]).toPath(), settings[i + 1]);
        }
        return class_310.start();
    }

    /**
     * Resolves a name inside .minecraft under the current user.home, so it follows whichever
     * folder the latest start set.
     */
    static File file(String name) {
        return new File(System.getProperty("user.home"), ".minecraft/" + name);
    }

    /**
     * The settings file once the saves asked for so far are written.
     */
    static JsonObject saved(String name) throws Exception {
        // Queues a task on the update thread of each of the three storages and waits for it to
        // run, up to five seconds each. Saves queued earlier on the same thread have run by then
        // if that thread runs its tasks in order. A timeout is ignored and the file is read
        // anyway.
        Services services = PrisonsutilClient.INSTANCE.getServices();
        for (AbstractConfig config : List.of(services.getHudStorage(), services.getCooldownStorage(), services.getOptionsStorage())) {
            CountDownLatch written = new CountDownLatch(1);
            config.getUpdateThread().execute(written::countDown);
            written.await(5, TimeUnit.SECONDS);
        }
        return JsonParser.parseString(Files.readString(file(name).toPath())).getAsJsonObject();
    }

    static JsonObject savedModule(Class<?> module) throws Exception {
        return saved("PrisonsUtil-Storage.json").getAsJsonObject("modules").getAsJsonObject(module.getName());
    }

    static int savedSatchelOption() throws Exception {
        return saved("CosmicUtilities-Options.json").getAsJsonObject("selectedOptions")
                .getAsJsonObject("SATCHEL").get("currentIndex").getAsInt();
    }

    static List<String> texts(class_332 frame) {
        // Drops every section sign together with the character after it, so colour codes never
        // affect a match.
        return frame.drawn.stream().map(drawn -> drawn.what().replaceAll("§.", "")).toList();
    }

    static void assertDrawnAt(class_332 frame, String text, float x, float y) {
        // Compares the text with colour codes removed and needs both coordinates within half a
        // pixel; on failure the message lists everything drawn.
        assertTrue(frame.drawn.stream().anyMatch(drawn -> drawn.what().replaceAll("§.", "").equals(text)
                && Math.abs(drawn.x() - x) < 0.5 && Math.abs(drawn.y() - y) < 0.5), text + " at " + x + ", " + y + " in " + frame.drawn);
    }

    /**
     * A stack whose custom data holds the given values under PublicBukkitValues.
     */
    static class_1799 stack(class_1792 item, Object... keysAndValues) {
        class_2487 values = new class_2487();
        // Keys and values alternate; a key that is not a String, or a value that is not a Number,
        // throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put((String) keysAndValues[i], new NbtNumber((Number) keysAndValues[i + 1]));
        }
        class_1799 stack = new class_1799(item);
        // The values sit in a compound under PublicBukkitValues, which is stored as the stack's
        // custom data component.
        stack.method_57353().set(class_9334.field_49628, new class_9279(new class_2487().put("PublicBukkitValues", values)));
        return stack;
    }

    /**
     * PrisonsUtil-Storage.json holding the given entries of {@link #module}.
     */
    static String storage(String... modules) {
        return "{\"modules\": {" + String.join(", ", modules) + "}}";
    }

    static String module(Class<?> module, boolean enabled, double x, double y) {
        // Scale is always written as 1.0. Here x and y are fractions of the window, as
        // HudEditorTest's 200 / 427 shows.
        return "\"" + module.getName() + "\": {\"enabled\": " + enabled + ", \"x\": " + x + ", \"y\": " + y + ", \"scale\": 1.0}";
    }
}
