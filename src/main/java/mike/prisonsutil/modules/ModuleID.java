/*
 * A module's identifier is its fully qualified class name, as Class.getName returns it.
 */
package mike.prisonsutil.modules;

public interface ModuleID {

    static String getID(Class<? extends Module> cls) {
        return cls.getName();
    }

}
