// Stand-in for the game's Entity: a name, a position, a look direction and the sounds it plays.
package net.minecraft;

import java.util.UUID;

public class class_1297 {

    private final String name;
    private final UUID uuid = UUID.randomUUID();
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 look = new class_243(0, 0, 1);

    public class_1297(String name) {
        this.name = name;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return pos;
    }

    public float method_5739(class_1297 other) {
        return (float) pos.method_1022(other.pos);
    }

    /**
     * Ignores tickDelta and adds a fixed 1.62, where the game interpolates and uses the entity's
     * own eye height.
     */
    public class_243 method_5836(float tickDelta) {
        return pos.method_1019(new class_243(0, 1.62, 0));
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public void method_5783(SoundEvent sound, float volume, float pitch) {
        class_310.method_1551().soundSystem.method_4854(new class_1113(sound.id()));
    }
}
