// Stand-in for the game's Identifier, in the minecraft namespace.
package net.minecraft;

public record Identifier(String path) {

    @Override
    public String toString() {
        return "minecraft:" + path;
    }
}
