// Stand-in for the game's SoundSystem: records each sound it plays.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1140 {

    public final List<String> played = new ArrayList<>();

    public class_11518 method_4854(class_1113 sound) {
        played.add(sound.method_4775().toString());
        return class_11518.STARTED;
    }

    public enum class_11518 {
        STARTED
    }
}
