/*
 * Slider on class_357 that keeps its own min and max, plus a 0-to-1 fraction in value. A click or
 * a drag turns mouse x into that fraction and stores it with Lombok's setValue, then runs the
 * Runnable, which can read the scaled result through getRealValue.
 */
package mike.prisonsutil.wrapper;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
@Getter
@Setter
public class SliderType extends class_357 {

    private final Runnable runnable;
    private double min, max, value;

    public SliderType(int x, int y, int width, int height, String text, double value, double min, double max, Runnable runnable) {
        super(x, y, width, height, class_2561.method_43470(text), value);
        this.min = min;
        this.max = max;
        this.value = value;
        this.runnable = runnable;
    }

    public static double normalize(double value, double min, double max) {
        return (value - min) / (max - min);
    }

    public double denormalize() {
        // Example: min 0, max 20 and value 0.5 give 10, and normalize(10, 0, 20) gives 0.5 again.
        return min + value * (max - min);
    }

    public double getRealValue() {
        return denormalize();
    }

    @Override protected void method_25346() {}
    @Override protected void method_25344() {}

    @Override
    protected void method_25349(double mouseX, double mouseY, double deltaX, double deltaY) {
        super.method_25349(mouseX, mouseY, deltaX, deltaY);
        // Example: with method_46426() at 100 and field_22758 at 108, mouseX 104 gives 0, 154
        // gives 0.5 and 204 gives 1.
        setValue((mouseX - (method_46426() + 4)) / (this.field_22758 - 8));
        runnable.run();
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        super.method_25348(mouseX, mouseY);
        setValue((mouseX - (method_46426() + 4)) / (this.field_22758 - 8));
        runnable.run();
    }

}
