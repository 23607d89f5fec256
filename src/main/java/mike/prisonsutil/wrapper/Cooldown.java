/*
 * Client-only mutable holder for a cooldown's duration and start time, plus a class_124 and a
 * class_1792; Lombok's constructor takes the four fields in declaration order.
 */
package mike.prisonsutil.wrapper;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1792;

@Environment(EnvType.CLIENT)
@AllArgsConstructor
@Getter
@Setter
public class Cooldown {

    private long cooldownDuration;
    private long cooldownStartTime;

    private class_124 displayColor;
    private class_1792 displayStack;

}
