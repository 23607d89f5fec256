// Stand-in for the game's Items: each item the mod names, named after its field.
package net.minecraft;

/**
 * Each item here holds only its field's own name, while the game's items also carry a registry id,
 * default components and settings.
 */
public class class_1802 {

    public static final class_1792 field_8647 = new class_1792("field_8647");
    public static final class_1792 field_8387 = new class_1792("field_8387");
    public static final class_1792 field_8335 = new class_1792("field_8335");
    public static final class_1792 field_8403 = new class_1792("field_8403");
    public static final class_1792 field_8377 = new class_1792("field_8377");
    public static final class_1792 field_8794 = new class_1792("field_8794");
    public static final class_1792 field_8895 = new class_1792("field_8895");
    public static final class_1792 field_8135 = new class_1792("field_8135");
    public static final class_1792 field_8407 = new class_1792("field_8407");
    public static final class_1792 field_8601 = new class_1792("field_8601");
    public static final class_1792 field_8273 = new class_1792("field_8273");
    public static final class_1792 field_8476 = new class_1792("field_8476");
    public static final class_1792 field_8599 = new class_1792("field_8599");
    public static final class_1792 field_8775 = new class_1792("field_8775");
    public static final class_1792 field_8787 = new class_1792("field_8787");
    public static final class_1792 field_8837 = new class_1792("field_8837");
    public static final class_1792 field_8809 = new class_1792("field_8809");
    public static final class_1792 field_8604 = new class_1792("field_8604");
    public static final class_1792 field_8797 = new class_1792("field_8797");
    public static final class_1792 field_8773 = new class_1792("field_8773");
    public static final class_1792 field_8494 = new class_1792("field_8494");
    public static final class_1792 field_8603 = new class_1792("field_8603");
    public static final class_1792 field_8733 = new class_1792("field_8733");
    public static final class_1792 field_8055 = new class_1792("field_8055");
    public static final class_1792 field_8793 = new class_1792("field_8793");
    public static final class_1792 field_8713 = new class_1792("field_8713");
    public static final class_1792 field_8620 = new class_1792("field_8620");
    public static final class_1792 field_8695 = new class_1792("field_8695");
    public static final class_1792 field_8725 = new class_1792("field_8725");
    public static final class_1792 field_8477 = new class_1792("field_8477");
    public static final class_1792 field_8759 = new class_1792("field_8759");
    public static final class_1792 field_8687 = new class_1792("field_8687");
    public static final class_1792 field_8285 = new class_1792("field_8285");
    public static final class_1792 field_8814 = new class_1792("field_8814");
    public static final class_1792 field_8782 = new class_1792("field_8782");
    public static final class_1792 field_8176 = new class_1792("field_8176");
    public static final class_1792 field_8183 = new class_1792("field_8183");
}
