// Stand-in for the game's HitResult: what the crosshair targets.
package net.minecraft;

public abstract class HitResult {
}
