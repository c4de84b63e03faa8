// Stand-in for Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;

public class ShapedRecipe extends Recipe {

    private final Map<Character, ItemStack> ingredients = new HashMap<>();
    private String[] rows;

    /**
     * The result is dropped here, unlike in Bukkit.
     */
    public ShapedRecipe(NamespacedKey key, ItemStack result) { super(key); }

    public String[] getShape() { return rows; }
    public Map<Character, ItemStack> getIngredientMap() { return ingredients; }

    public void shape(String... shape) { rows = shape; }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, new ItemStack(ingredient)); }

}
