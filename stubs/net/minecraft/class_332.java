// Stand-in for the game's DrawContext: records what is drawn (text, fills, items) at the position its
// matrix stack gives, so a run can print it and a test can read it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {

    public record Drawn(String what, float x, float y) {}

    public final List<Drawn> drawn = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    /**
     * Unlike the game, reversed corners are not swapped, so size goes negative.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill " + (x2 - x1) + "x" + (y2 - y1), x1, y1);
    }

    public void method_25303(TextRenderer textRenderer, String text, int x, int y, int color) {
        record(text, x, y);
    }

    public void method_27535(TextRenderer textRenderer, class_2561 text, int x, int y, int color) {
        record(text.getString(), x, y);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record("item " + stack.method_7909(), x, y);
    }

    private void record(String what, int x, int y) {
        Vector2f position = matrices.transformPosition(x, y, new Vector2f());
        drawn.add(new Drawn(what, position.x, position.y));
    }
}
