// Stand-in for the game's ClientWorld: its entities, and a block raycast that hits the block at the
// end of the ray.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class ClientWorld {

    public final List<class_1297> entities = new ArrayList<>();

    public class_3965 method_17742(class_3959 context) {
        return new class_3965(context.end);
    }
}
