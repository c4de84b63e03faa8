// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {

    /**
     * Only three colours exist here; Bukkit has the full set.
     */
    GREEN('a'), YELLOW('e'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
    }

    @Override
    public String toString() { return "§" + code; }

}
