// Stand-in for the game's TextRenderer: six pixels a character, formatting codes taking none.
package net.minecraft;

public class TextRenderer {

    public int method_1727(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }
}
