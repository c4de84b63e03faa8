// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private static JavaPlugin instance;
    private final FileConfiguration description = describe();
    private final Map<String, Command> commands = new HashMap<>();
    private final File configFile = new File(getDataFolder(), "config.yml");
    private FileConfiguration config;

    protected JavaPlugin() { instance = this; }

    public static FileConfiguration describe() {
        return FileConfiguration.load(() -> JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    }

    /**
     * Any class gives the last plug-in constructed here, while Bukkit finds the plug-in through
     * the class's loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) { return clazz.cast(instance); }
    public void onEnable() { }
    public String getName() { return description.getString("name"); }
    public File getDataFolder() { return new File("plugins", getName()); }
    public Server getServer() { return Bukkit.getServer(); }

    public Command getCommand(String name) {
        return description.getConfigurationSection("commands").contains(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // A missing or unreadable file throws here, whereas Bukkit logs the error and keeps an
        // empty config.
        config = FileConfiguration.load(() -> new FileInputStream(configFile));
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        getDataFolder().mkdirs();
        try (InputStream in = JavaPlugin.class.getResourceAsStream("/config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
