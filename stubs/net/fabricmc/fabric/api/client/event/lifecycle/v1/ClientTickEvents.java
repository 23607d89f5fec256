// Stand-in for Fabric API's ClientTickEvents: the game stand-in calls START_CLIENT_TICK at the start of each tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public class ClientTickEvents {

    public static final Event<StartTick> START_CLIENT_TICK = new Event<>();

    public interface StartTick {

        void onStartTick(class_310 client);
    }
}
