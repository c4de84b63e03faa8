/*
 * Boots the plugin: creates the resource pack manager and the two persistent-data keys, registers
 * the join and item-use listeners and the /nreload and /ngive executors, then runs reload. Reload
 * re-reads config.yml, replaces the crafting recipe for the roll item, and refreshes the resource
 * pack on a separate thread, while listeners and commands reach this shared state through
 * getInstance.
 */
package dev.ralririx.nemesissmp;

import dev.ralririx.nemesissmp.commands.GiveCommand;
import dev.ralririx.nemesissmp.commands.ReloadCommand;
import dev.ralririx.nemesissmp.listeners.PlayerJoinListener;
import dev.ralririx.nemesissmp.listeners.PlayerUseListener;
import dev.ralririx.nemesissmp.util.ItemUtils;
import dev.ralririx.nemesissmp.util.RecipeUtils;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class NemesisSMP extends JavaPlugin {

    private NamespacedKey rollKey;
    private NamespacedKey rollItemKey;
    private ResourcePackManager resourcePackManager;

    @Override
    public void onEnable() {
        // Created before reload runs, since reload hands the configured pack URL to this manager.
        resourcePackManager = new ResourcePackManager();
        saveDefaultConfig();
        // Both keys must exist before reload: the recipe is registered under rollItemKey, and the
        // item it produces is tagged with rollKey.
        rollKey = new NamespacedKey(this, "roll");
        rollItemKey = new NamespacedKey(this, "roll_item");
        getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
        getServer().getPluginManager().registerEvents(new PlayerUseListener(), this);
        // getCommand returns null for a command not declared in plugin.yml, so both names must be
        // listed there.
        getCommand("nreload").setExecutor(new ReloadCommand());
        getCommand("ngive").setExecutor(new GiveCommand());
        reload();
    }

    public void reload() {
        reloadConfig();
        reloadRecipe();
        // The pack download and hashing run off the server thread; until they finish, joining
        // players get whatever URL and hash the manager already holds.
        new Thread(() -> {
            resourcePackManager.updateResourcePack(getConfig().getString("item.resource_pack", "http://203.0.113.1:40000/nemesissmp/pack.zip"));
            Thread.currentThread().interrupt();
        }).start();
    }

    public NamespacedKey getRollKey() {
        return rollKey;
    }

    public NamespacedKey getRollItemKey() {
        return rollItemKey;
    }

    public ResourcePackManager getResourcePackManager() {
        return resourcePackManager;
    }

    public static NemesisSMP getInstance() {
        return getPlugin(NemesisSMP.class);
    }

    private void reloadRecipe() {
        final FileConfiguration config = getConfig();
        // Any earlier recipe under this key is removed first, because Bukkit rejects a second
        // recipe with a key already in use, which lets reload rebuild it from changed config.
        if (Bukkit.getRecipe(rollItemKey) != null) {
            Bukkit.removeRecipe(rollItemKey);
        }
        Bukkit.addRecipe(
                RecipeUtils.getRecipe(config, "item-recipe", ItemUtils.generateRollItem(), rollItemKey, true)
        );
    }

}
