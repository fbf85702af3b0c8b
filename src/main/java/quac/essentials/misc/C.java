package quac.essentials.misc;

import org.bukkit.ChatColor;

public class C {
    /**
     * Only an '&' followed by a valid color code character is converted.
     */
    public static String Cl(String text){
        /**
         * This method translates the color codes from Strings using the
         * '&' symbol.
         */
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
