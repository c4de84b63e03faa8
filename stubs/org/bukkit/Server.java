// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new HashMap<>();
    final Map<NamespacedKey, Recipe> recipes = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }

    public void join(String name) { players.computeIfAbsent(name, Player::new).join(); }

}
