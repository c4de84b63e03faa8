// Stand-in for Bukkit's Recipe.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public abstract class Recipe {

    private final NamespacedKey key;

    protected Recipe(NamespacedKey key) { this.key = key; }

    public NamespacedKey getKey() { return key; }

}
