/*
 * Per-module settings kept in @Expose fields: enabled, x, y and scale, which start at true, 0.5,
 * 0.5 and 1.
 */
package mike.prisonsutil.wrapper;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
@Getter
@Setter
public class StoredModule {

    @Expose private boolean enabled = true;
    @Expose private double x = 0.5, y = 0.5, scale = 1;

}
