// The example: plays the game's part of one short session with the mod loaded through the loader
// stand-in, and prints what the game shows. Run it with the README's start command.
package example;

import net.minecraft.NbtNumber;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.lwjgl.glfw.GLFW;

public class Session {

    public static void main(String[] args) {
        class_310 client = class_310.start();
        // The Satchels panel takes its settings on the first frame.
        client.frame();

        client.receiveGameMessage("(!) Your item has been restored!");
        print("HUD after the chat line '(!) Your item has been restored!'", client.frame());

        class_1799 satchel = new class_1799(class_1802.field_8476);
        satchel.method_57353().set(class_9334.field_49628, new class_9279(new class_2487().put("PublicBukkitValues",
                new class_2487().put("cosmicprisons:satchel_count", new NbtNumber(1152))
                        .put("cosmicprisons:item_level", new NbtNumber(1)))));
        client.field_1724.method_31548().stacks[9] = satchel;
        print("HUD with a half-full coal ore satchel in the inventory", client.frame());

        client.pressKey(GLFW.GLFW_KEY_P);
        print("Key P: the Modules screen", client.frame());

        int buttonX = (client.method_22683().method_4486() - 150) / 2;
        client.field_1729.press(buttonX + 10, client.method_22683().method_4502() / 2 + 30);
        print("After a click on 'Chat Notifications'", client.frame());

        System.exit(0);
    }

    private static void print(String title, class_332 frame) {
        System.out.println("== " + title);
        frame.drawn.forEach(drawn -> System.out.printf("   %-40s at (%.0f, %.0f)%n",
                drawn.what().replaceAll("§.", ""), drawn.x(), drawn.y()));
    }
}
