// Stand-in for the game's ClientPlayerInteractionManager: counts attacks, interactions and item uses,
// and keeps whether a block is being broken.
package net.minecraft;

public class class_636 {

    public int attacks;
    public int interactions;
    public int itemUses;
    private boolean breakingBlock;

    public class_1269 method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
        interactions++;
        // Always succeeds; the game may pass.
        return class_1269.SUCCESS;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        attacks++;
    }

    public boolean method_2902(class_2338 pos, class_2350 direction) {
        breakingBlock = true;
        return true;
    }

    public boolean method_2923() {
        return breakingBlock;
    }

    public void interactItem(class_1657 player) {
        itemUses++;
    }
}
