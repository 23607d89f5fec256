/*
 * Three satchel display modes, each paired with label text returned by the Lombok-generated
 * getDisplayText.
 */
package mike.prisonsutil.enums;

import lombok.Getter;

@Getter
public enum SatchelOptionType {

    BLOCKS("Blocks"),
    PERCENT("Percent"),
    BLOCK_AND_PERCENT("Blocks & Percent");

    private final String displayText;

    SatchelOptionType(final String displayText) {
        this.displayText = displayText;
    }
}
