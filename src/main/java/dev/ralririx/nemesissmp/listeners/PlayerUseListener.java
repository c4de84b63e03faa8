/*
 * Turns using any item tagged with the plugin's roll key into a health re-roll: one item from the
 * stack is consumed, the player's max health is rolled anew, and the configured roll-message is
 * sent if present.
 */
package dev.ralririx.nemesissmp.listeners;

import dev.ralririx.nemesissmp.NemesisSMP;
import dev.ralririx.nemesissmp.util.HealthRollResult;
import dev.ralririx.nemesissmp.util.HealthUtils;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class PlayerUseListener implements Listener {

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent e) {
        final ItemStack item = e.getItem();
        if (item == null) {
            return;
        }
        final ItemMeta meta = item.getItemMeta();
        if (meta == null) {
            return;
        }
        final PersistentDataContainer container = meta.getPersistentDataContainer();
        // Only the key's presence with the INTEGER type is checked; the stored value, 0 from
        // ItemUtils, is ignored.
        if (!container.has(NemesisSMP.getInstance().getRollKey(), PersistentDataType.INTEGER)) {
            return;
        }
        // The item is taken and health rolled before the message check, so a missing roll-message
        // skips only the message.
        item.setAmount(item.getAmount() - 1);
        final HealthRollResult result = HealthUtils.rollHealth(e.getPlayer());

        final String rollMessage = NemesisSMP.getInstance().getConfig().getString("roll-message");
        if (rollMessage == null) {
            return;
        }
        // Unlike the join message, every placeholder here is replaced before the & color codes are
        // translated.
        e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', rollMessage
                .replace("%name%", e.getPlayer().getName())
                .replace("%hearts%", String.valueOf(result.getHealth() / 2))
                .replace("%heart_color%", result.getColor().toString())
        ));
    }

}
