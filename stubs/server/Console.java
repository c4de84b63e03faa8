// Stand-in for a Minecraft server's console: enables the plug-in, then runs each line typed.
package server;

import java.io.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Console {

    private Console() {
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        enable();
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop")).forEach(Console::run);
    }

    public static void enable() throws ReflectiveOperationException {
        Bukkit.setServer(new Server());
        ((JavaPlugin) Class.forName(JavaPlugin.describe().getString("main")).getConstructor().newInstance()).onEnable();
    }

    public static void run(String line) {
        final String[] words = line.split(" ");
        final Player player = Bukkit.getPlayerExact(words[words.length - 1]);
        final Command command = JavaPlugin.getPlugin(JavaPlugin.class).getCommand(words[0]);
        // Unlike a server console, join and use here stand for a player joining and interacting
        // with the item in hand.
        if (words[0].equals("join") && words.length == 2) {
            Bukkit.getServer().join(words[1]);
        } else if (words[0].equals("use") && player != null) {
            Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(player, player.getInventory().getItemInMainHand()));
        } else if (command != null) {
            command.execute(System.out::println, words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            System.out.println("Unknown command.");
        }
    }

}
