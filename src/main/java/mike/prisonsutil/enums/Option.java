/*
 * Single-constant enum whose one value carries Gson's @Expose annotation.
 */
package mike.prisonsutil.enums;

import com.google.gson.annotations.Expose;

public enum Option {
    @Expose  SATCHEL
}
