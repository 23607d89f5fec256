// Stand-in for the game's ButtonWidget: a click runs its action.
package net.minecraft;

/**
 * This button is made by its builder, whose size stays 0 by 0 unless method_46434 sets it, whereas
 * the game's builder defaults to 150 by 20.
 */
public class class_4185 extends ClickableWidget {

    private final class_4241 action;

    private class_4185(int x, int y, int width, int height, class_2561 message, class_4241 action) {
        super(x, y, width, height, message);
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, class_4241 action) {
        return new Builder(message, action);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        action.onPress(this);
    }

    public interface class_4241 {

        void onPress(class_4185 button);
    }

    public static class Builder {

        private final class_2561 message;
        private final class_4241 action;
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, class_4241 action) {
            this.message = message;
            this.action = action;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, action);
        }
    }
}
