// Stand-in for the game's InGameHud: unless the HUD is hidden, draws the nine hotbar stacks.
package net.minecraft;

/**
 * Unlike the game's HUD, this draws only the hotbar items, with no crosshair, status bars or
 * hotbar background.
 */
public class class_329 {

    public void method_1753(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (!client.field_1690.field_1842) {
            int x = client.method_22683().method_4486() / 2 - 88;
            int y = client.method_22683().method_4502() - 19;
            for (int slot = 0; slot < 9; slot++) {
                method_1762(context, x + slot * 20, y, tickCounter, client.field_1724,
                        client.field_1724.method_31548().stacks[slot], slot + 1);
            }
        }
    }

    public void method_1762(class_332 context, int x, int y, class_9779 tickCounter, class_1657 player, class_1799 stack, int seed) {
        if (stack != class_1799.EMPTY) {
            context.method_51427(stack, x, y);
        }
    }
}
