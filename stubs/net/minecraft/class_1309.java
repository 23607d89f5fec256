// Stand-in for the game's LivingEntity: health that damage takes away, and an empty main hand.
package net.minecraft;

public class class_1309 extends class_1297 {

    public float health = 20;

    public class_1309(String name) {
        super(name);
    }

    public class_1799 method_6047() {
        return class_1799.EMPTY;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Health can go below zero in this stub; the game clamps it at zero.
        health -= amount;
        return true;
    }
}
