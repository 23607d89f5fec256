// Stand-in for the game's immediate vertex buffers: records each colour given, with its layer and alpha.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class RecordingBuffers implements class_4597 {

    public final List<String> colours = new ArrayList<>();

    @Override
    public class_4588 getBuffer(class_1921 layer) {
        return new class_4588() {
            @Override public class_4588 method_22912(float x, float y, float z) { return this; }
            // Red, green and blue are dropped here, and only the layer and alpha reach the list.
            @Override public class_4588 method_1336(int red, int green, int blue, int alpha) {
                colours.add(layer + " alpha " + alpha);
                return this;
            }
            @Override public class_4588 method_22913(float u, float v) { return this; }
            @Override public class_4588 method_60796(int u, int v) { return this; }
            @Override public class_4588 method_22921(int u, int v) { return this; }
            @Override public class_4588 method_22914(float x, float y, float z) { return this; }
        };
    }
}
