// Stand-in for the game's BipedEntityModel.
package net.minecraft;

public class class_572<S extends class_10034> {
}
