/*
 * Plays a sound for a game chat message that contains "-> me" and starts with "[prisons]", after
 * PrisonsutilClient.format. Unlike the name check in ChatNotificationModule, both tests are
 * case-sensitive. Nothing plays before field_1724 and field_1687 exist.
 */
package mike.prisonsutil.modules;

import mike.prisonsutil.client.PrisonsutilClient;

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_310;
import net.minecraft.class_3417;

public class MessageNotificationModule extends Module implements ModuleID {

    public void init() {
        final class_310 mc = class_310.method_1551();
        ClientReceiveMessageEvents.GAME.register((text, b) -> {
            if(!toggled) return;
            if(mc.field_1724 != null && mc.field_1687 != null) {
                final String message = PrisonsutilClient.format(text.getString());
                if(!message.contains("-> me")) return;
                if(message.startsWith("[prisons]")) {
                    mc.field_1724.method_5783(class_3417.field_17265, 1.0F, 1.5F);
                }
            }
        });
    }

}
