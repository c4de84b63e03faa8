// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {

    /**
     * Only four materials exist here.
     */
    KNOWLEDGE_BOOK, BOOK, DIAMOND, GOLD_BLOCK;

    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

}
