/*
 * Implements class_4597 by asking the parent for the buffer of the requested layer and wrapping it
 * in a new AlphaVertexConsumer with this provider's alpha; nothing is cached, so each getBuffer
 * call builds a fresh wrapper.
 */
package mike.prisonsutil.wrapper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

@Environment(EnvType.CLIENT)
public class AlphaVertexConsumerProvider implements class_4597 {
    private final class_4597 parent;
    private final float alpha;

    public AlphaVertexConsumerProvider(class_4597 parent, float alpha) {
        this.parent = parent;
        this.alpha = alpha;
    }

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        return new AlphaVertexConsumer(this.parent.getBuffer(layer), this.alpha);
    }
}
