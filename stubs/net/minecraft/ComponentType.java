// Stand-in for the game's ComponentType: a data component's id.
package net.minecraft;

public record ComponentType<T>(String id) {

    @Override
    public String toString() {
        return id;
    }
}
