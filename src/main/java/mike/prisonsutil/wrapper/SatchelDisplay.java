/*
 * Client-only mutable holder of a satchel's size, filled count, level and display text, built
 * through Lombok with all four in field order.
 */
package mike.prisonsutil.wrapper;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
@Getter
@Setter
@AllArgsConstructor
public class SatchelDisplay {

    private long satchelSize;
    private long filled;
    private int satchelLevel;
    private String displayText;


}
