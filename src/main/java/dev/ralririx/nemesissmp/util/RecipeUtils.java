/*
 * Builds a crafting recipe from the config section at path, whose ingredients subsection maps keys
 * to material names. For a shaped recipe, the path.shape string list gives the rows, and the first
 * character of each key is bound to its material. For a shapeless recipe, each listed material is
 * added once.
 */
package dev.ralririx.nemesissmp.util;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class RecipeUtils {

    private RecipeUtils() {
    }

    public static Recipe getRecipe(FileConfiguration config, String path, ItemStack result, NamespacedKey key, boolean shaped) {
        final String ingredients = path + ".ingredients";
        // If there is no ingredients section, getConfigurationSection gives null and this line
        // throws NullPointerException.
        final Set<String> letters = config.getConfigurationSection(ingredients).getKeys(false);
        if (shaped) {
            final ShapedRecipe recipe = new ShapedRecipe(key, result);
            recipe.shape(config.getStringList(path + ".shape").toArray(new String[0]));
            for (String letter : letters) {
                // Only the key's first character counts, so the keys "G" and "Gold" would both set
                // 'G', and the later one wins.
                recipe.setIngredient(letter.charAt(0), Material.matchMaterial(config.getString(ingredients + "." + letter)));
            }
            return recipe;
        }
        final ShapelessRecipe recipe = new ShapelessRecipe(key, result);
        for (String letter : letters) {
            recipe.addIngredient(Material.matchMaterial(config.getString(ingredients + "." + letter)));
        }
        return recipe;
    }

}
