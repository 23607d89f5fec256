/*
 * Shared Gson that pretty-prints output, writes nulls, skips transient fields and serializes only
 * @Expose fields; it writes an object to a file and reads one back. IO errors are printed, and
 * read then returns null.
 */
package mike.prisonsutil.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Modifier;

public class JsonUtil {

    private static final Gson JSON = new GsonBuilder().setPrettyPrinting().serializeNulls().excludeFieldsWithModifiers(Modifier.TRANSIENT).excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();

    public static <V> void write(final File file, final V obj) {
        try (final FileWriter fw = new FileWriter(file)) {
            // Serializing with the runtime class includes the subclass's own exposed fields.
            fw.write(JSON.toJson(obj, obj.getClass()));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <V> V read(final File file, final Class<V> clazz) {
        try (final FileReader fr = new FileReader(file)) {
            return JSON.fromJson(fr, clazz);
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
