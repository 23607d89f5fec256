// Stand-in for the game's PlayerInventory: 36 stacks, the first nine the hotbar.
package net.minecraft;

import java.util.Arrays;
import java.util.Iterator;

public class PlayerInventory implements Iterable<class_1799> {

    /**
     * Only the 36 main stacks; the game's inventory also holds armour and offhand.
     */
    public final class_1799[] stacks = new class_1799[36];
    public int selectedSlot;

    public PlayerInventory() {
        Arrays.fill(stacks, class_1799.EMPTY);
    }

    @Override
    public Iterator<class_1799> iterator() {
        return Arrays.asList(stacks).iterator();
    }
}
