// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static Recipe getRecipe(NamespacedKey key) { return server.recipes.get(key); }
    public static void removeRecipe(NamespacedKey key) { server.recipes.remove(key); }
    public static void addRecipe(Recipe recipe) { server.recipes.put(recipe.getKey(), recipe); }
    /**
     * Names match case-sensitively here, unlike Bukkit, which ignores case.
     */
    public static Player getPlayerExact(String name) { return server.players.get(name); }

}
