package mike.prisonsutil.core;

import net.minecraft.class_243;
import net.minecraft.class_310;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public class MathHelper {

    /**
     * Projects a world position onto the scaled window: (screen x, screen y, depth, w), with y
     * growing downwards. A point behind the camera has a negative w.
     */
    public static Vector4f project3Dto2D(final class_243 pos, final Matrix4f modelViewMatrix, final Matrix4f projectionMatrix) {
        // Model-view goes first, then projection; swapping the two calls projects the point from
        // the wrong place.
        final Vector4f clip = new Vector4f((float) pos.field_1352, (float) pos.field_1351, (float) pos.field_1350, 1f)
                .mul(modelViewMatrix)
                .mul(projectionMatrix);
        final var window = class_310.method_1551().method_22683();
        // A w of zero makes these three infinite or NaN.
        final float x = clip.x / clip.w;
        final float y = clip.y / clip.w;
        final float z = clip.z / clip.w;
        // Maps -1..1 onto 0..width and flips y; on a 427 by 240 window, x 0 and y 0 give (213.5,
        // 120).
        return new Vector4f((x + 1f) / 2f * window.method_4486(), (1f - y) / 2f * window.method_4502(), z, clip.w);
    }
}
