// Stand-in for the game's NbtElement: reads as a compound, an int or a double where it is one.
package net.minecraft;

import java.util.Optional;

public interface class_2520 {

    default Optional<class_2487> method_68571() {
        return Optional.empty();
    }

    default Optional<Integer> method_68602() {
        return Optional.empty();
    }

    default Optional<Double> method_68605() {
        return Optional.empty();
    }
}
