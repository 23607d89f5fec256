// Stand-in for the game's SoundEvent.
package net.minecraft;

public record SoundEvent(Identifier id) {
}
