/*
 * Runs the plugin's reload on /nreload and confirms it to the sender.
 */
package dev.ralririx.nemesissmp.commands;

import dev.ralririx.nemesissmp.NemesisSMP;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        NemesisSMP.getInstance().reload();
        // Sent at once, while the pack download started by reload may still be running; returning
        // true keeps Bukkit from printing the usage text.
        sender.sendMessage("§aConfig reloaded!");
        return true;
    }

}
