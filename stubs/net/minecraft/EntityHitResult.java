// Stand-in for the game's EntityHitResult: the crosshair on an entity.
package net.minecraft;

public class EntityHitResult extends HitResult {

    public final class_1297 entity;

    public EntityHitResult(class_1297 entity) {
        this.entity = entity;
    }
}
