// Stand-in for the game's DataComponentTypes: only custom data.
package net.minecraft;

public class class_9334 {

    public static final ComponentType<class_9279> field_49628 = new ComponentType<>("minecraft:custom_data");
}
