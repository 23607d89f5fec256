/*
 * Client-only mutable pair of a UUID and a class_243, built through Lombok's all-arguments
 * constructor in that order, with getters and setters.
 */
package mike.prisonsutil.wrapper;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
@AllArgsConstructor
@Getter
@Setter
public class StoredPosition {

    private UUID positionID;
    private class_243 pos;

}
