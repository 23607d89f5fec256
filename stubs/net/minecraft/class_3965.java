// Stand-in for the game's BlockHitResult: the crosshair on a block.
package net.minecraft;

public class class_3965 extends HitResult {

    public final class_243 pos;

    public class_3965(class_243 pos) {
        this.pos = pos;
    }
}
