/*
 * Gives an online player one re-roll item from ItemUtils.generateRollItem and replies to the
 * sender in colour. A missing argument or an offline name only gets an error reply. It returns
 * true in every case, so Bukkit never adds its own usage text.
 */
package dev.ralririx.nemesissmp.commands;

import dev.ralririx.nemesissmp.util.ItemUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length < 1) {
            sender.sendMessage("§cUsage: /ngive <player>");
            return true;
        }
        // Only the first argument is read, and any extra words are ignored.
        final Player target = Bukkit.getPlayerExact(args[0]);
        if (target == null) {
            sender.sendMessage("§cPlayer " + args[0] + " is not online!");
            return true;
        }
        target.getInventory().addItem(ItemUtils.generateRollItem());
        sender.sendMessage("§aGave a re-roll item to " + target.getName() + "!");
        return true;
    }

}
