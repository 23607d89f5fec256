// Stand-in for the game's BipedEntityRenderState.
package net.minecraft;

public class class_10034 extends class_10017 {
}
