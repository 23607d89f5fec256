/*
 * Wraps a class_4588 and passes each call to it unchanged, except method_1336, whose a argument is
 * scaled by alphaMultiplier first. Every method returns the delegate's result, so calls chained on
 * that result reach the delegate directly rather than this wrapper.
 */
package mike.prisonsutil.wrapper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4588;

@Environment(EnvType.CLIENT)
public class AlphaVertexConsumer implements class_4588 {
    private final class_4588 delegate;
    private final float alphaMultiplier;

    public AlphaVertexConsumer(class_4588 delegate, float alphaMultiplier) {
        this.delegate = delegate;
        this.alphaMultiplier = alphaMultiplier;
    }

    @Override
    public class_4588 method_22912(float x, float y, float z) {
        return this.delegate.method_22912(x, y, z);
    }

    @Override
    public class_4588 method_1336(int r, int g, int b, int a) {
        // Example: a of 200 at 0.5 gives 100, and at 2.0 gives 400, capped to 255; the cast drops
        // fractions, so 255 at 0.3 gives 76.
        int newAlpha = Math.min(255, (int)(a * this.alphaMultiplier));
        return this.delegate.method_1336(r, g, b, newAlpha);
    }

    @Override
    public class_4588 method_22913(float u, float v) {
        return this.delegate.method_22913(u, v);
    }

    @Override
    public class_4588 method_60796(int u, int v) {
        return this.delegate.method_60796(u, v);
    }

    @Override
    public class_4588 method_22921(int u, int v) {
        return this.delegate.method_22921(u, v);
    }

    @Override
    public class_4588 method_22914(float x, float y, float z) {
        return this.delegate.method_22914(x, y, z);
    }
}
