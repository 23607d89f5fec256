// Stand-in for the game's NbtCompound: named elements, printed as SNBT (keys that are not plain words
// quoted, no space after the colon).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {

    private final Map<String, class_2520> elements = new LinkedHashMap<>();

    /**
     * Returns this compound; the game's put returns the replaced element.
     */
    public class_2487 put(String key, class_2520 element) {
        elements.put(key, element);
        return this;
    }

    public class_2520 method_10580(String key) {
        return elements.get(key);
    }

    @Override
    public Optional<class_2487> method_68571() {
        return Optional.of(this);
    }

    @Override
    public String toString() {
        return elements.entrySet().stream()
                .map(entry -> (entry.getKey().matches("[A-Za-z0-9._+-]+") ? entry.getKey() : "\"" + entry.getKey() + "\"")
                        + ":" + entry.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
