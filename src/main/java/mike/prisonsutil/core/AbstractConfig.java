/*
 * Base class for JSON-backed config objects. The constructor picks the game folder by operating
 * system and names the file configFileName plus ".json" inside it. load either creates that file
 * and writes the current defaults, or reads a new instance of the concrete subclass and copies its
 * non-transient fields into this one. update serializes the current state on one background
 * thread, so saves run one at a time in the order they were submitted. Transient fields hold paths
 * and helpers and take part in neither copying nor serialization.
 */
package mike.prisonsutil.core;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractConfig {


    private transient String configFileName;
    private transient File minecraftDir;
    private transient  File configFile;
    private final transient String os = System.getProperty("os.name").toLowerCase();
    private final transient String userHome = System.getProperty("user.home");
    private final transient Executor updateThread = Executors.newSingleThreadExecutor();

    public AbstractConfig (final String configFileName) {
        this.configFileName = configFileName;
        if (os.contains("win")) {
            this.minecraftDir = new File(System.getenv("APPDATA"), ".minecraft");
        }
        else if (os.contains("mac")) {
            this.minecraftDir = new File(this.userHome, "Library/Application Support/minecraft");
        }
        else {
            this.minecraftDir = new File(this.userHome, ".minecraft");
        }
        this.configFile = new File(this.minecraftDir, configFileName + ".json");
    }

    public void load() {
        if (!this.configFile.exists()) {
            try {
                this.minecraftDir.mkdirs();
                this.configFile.createNewFile();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Writes the current field values as defaults; a failure to create the file above is
            // only printed, so this write is still attempted.
            JsonUtil.write(this.configFile, this);
        }
        else {
            // read returns null for an empty file or on an IO error; the defaults then stay.
            final AbstractConfig loaded = JsonUtil.read(this.configFile, this.getClass());
            if (loaded == null) return;

            // Copy every non-transient field from the loaded instance into this one
            for (Field field: this.getClass().getDeclaredFields()) {
                if (!Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        field.set(this, field.get(loaded));
                    }
                    catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void update() {
        // The object is serialized when the task runs, so a field changed after this call but
        // before the write is saved with its newer value.
        this.updateThread.execute(() -> JsonUtil.write(this.configFile, this));
    }
}
