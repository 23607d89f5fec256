// Stand-in for the game's EntityRenderState: the entity's position.
package net.minecraft;

public class class_10017 {

    public double field_53325;
    public double field_53326;
    public double field_53327;
}
