// Stand-in for the game's SoundEvents: each sound the mod plays, named after its field.
package net.minecraft;

public class class_3417 {

    public static final SoundEvent field_17265 = new SoundEvent(new Identifier("field_17265"));
    public static final SoundEvent field_15008 = new SoundEvent(new Identifier("field_15008"));
}
