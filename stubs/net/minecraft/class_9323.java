// Stand-in for the game's ComponentMap: a stack's data components, in the order they were set.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This map can be changed through set, unlike the game's ComponentMap interface, which declares no
 * setter.
 */
public class class_9323 implements Iterable<class_9336<?>> {

    private final Map<ComponentType<?>, Object> values = new LinkedHashMap<>();

    public <T> void set(ComponentType<T> type, T value) {
        values.put(type, value);
    }

    @SuppressWarnings("unchecked")
    <T> T get(ComponentType<T> type) {
        return (T) values.get(type);
    }

    public boolean method_57837() {
        return values.isEmpty();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<class_9336<?>> iterator() {
        return values.entrySet().stream()
                .<class_9336<?>>map(entry -> new class_9336(entry.getKey(), entry.getValue()))
                .iterator();
    }
}
