// Stand-in for Bukkit's ShapelessRecipe.
package org.bukkit.inventory;

import org.bukkit.*;

public class ShapelessRecipe extends Recipe {

    public ShapelessRecipe(NamespacedKey key, ItemStack result) { super(key); }

    /**
     * Ingredients are dropped here.
     */
    public void addIngredient(Material ingredient) { }

}
