/*
 * Client-only mutable pair of a Vector4f position and a damage amount, built through Lombok's
 * two-argument constructor in that order.
 */
package mike.prisonsutil.wrapper;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Vector4f;

@Environment(EnvType.CLIENT)
@AllArgsConstructor
@Getter
@Setter
public class DamageIndicator {

    private Vector4f indicatorPos;
    private double damage;

}
