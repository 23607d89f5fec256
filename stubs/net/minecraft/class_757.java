// Stand-in for the game's GameRenderer: the crosshair targets an entity within three blocks of the
// player, else the block ahead; the projection is a 70 degree perspective.
package net.minecraft;

import org.joml.Matrix4f;

public class class_757 {

    public void method_3190(float tickDelta) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // Direction is ignored; the game targets entities along the look.
        class_1297 seen = client.field_1687.entities.stream()
                .filter(entity -> entity.method_5739(player) <= 3).findFirst().orElse(null);
        class_243 eye = player.method_5836(tickDelta);
        client.field_1765 = seen != null ? new EntityHitResult(seen) : client.field_1687.method_17742(new class_3959(eye,
                eye.method_1019(player.method_5828(tickDelta).method_1021(4.5)), class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348, player));
    }

    public Matrix4f method_22973(float tickDelta) {
        Window window = class_310.method_1551().method_22683();
        return new Matrix4f().perspective((float) Math.toRadians(70),
                (float) window.method_4486() / window.method_4502(), 0.05f, 1000f);
    }
}
