// Stand-in for the game's numeric NBT elements (int, long, double), printed as SNBT.
package net.minecraft;

import java.util.Optional;

public record NbtNumber(Number value) implements class_2520 {

    @Override
    public Optional<Integer> method_68602() {
        return Optional.of(value.intValue());
    }

    @Override
    public Optional<Double> method_68605() {
        return Optional.of(value.doubleValue());
    }

    @Override
    public String toString() {
        // Bytes, shorts and floats get no suffix in this stub; the game's SNBT writes b, s and f.
        return value + (value instanceof Long ? "L" : value instanceof Double ? "d" : "");
    }
}
