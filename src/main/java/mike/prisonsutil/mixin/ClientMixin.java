/*
 * Inside method_1583 of the client class, replaces the call to method_2923 on the interaction
 * manager with a constant false. Whatever that call fed into always sees false.
 */
package mike.prisonsutil.mixin;

import net.minecraft.class_310;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_310.class)
public class ClientMixin {

    @Shadow
    public class_636 field_1761;

    @Redirect(method = "method_1583()V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_636;method_2923()Z"))
    private boolean allowItemUseWhileMining(class_636 instance) {
        return false;
    }

}
