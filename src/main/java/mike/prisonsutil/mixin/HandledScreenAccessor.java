package mike.prisonsutil.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Where a screen with slots has placed its background.
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {

    /**
     * The background's left edge, in window coordinates.
     */
    @Accessor("field_2776")
    int getX();

    /**
     * The background's top edge.
     */
    @Accessor("field_2800")
    int getY();
}
