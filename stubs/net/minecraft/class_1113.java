// Stand-in for the game's SoundInstance: a sound to play.
package net.minecraft;

public class class_1113 {

    private final Identifier id;

    public class_1113(Identifier id) {
        this.id = id;
    }

    public Identifier method_4775() {
        return id;
    }
}
