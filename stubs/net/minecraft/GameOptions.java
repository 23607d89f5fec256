// Stand-in for the game's GameOptions: only whether the HUD is hidden.
package net.minecraft;

public class GameOptions {

    public boolean field_1842;
}
