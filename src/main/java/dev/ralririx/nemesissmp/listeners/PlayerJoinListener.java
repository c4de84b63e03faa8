/*
 * On every join, sends the stored resource pack if one is set; on a player's first join it also
 * rolls their max health and, when welcome-message is configured, sends that message with the roll
 * filled in.
 */
package dev.ralririx.nemesissmp.listeners;

import dev.ralririx.nemesissmp.NemesisSMP;
import dev.ralririx.nemesissmp.ResourcePackManager;
import dev.ralririx.nemesissmp.util.HealthRollResult;
import dev.ralririx.nemesissmp.util.HealthUtils;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        final Player player = event.getPlayer();
        final ResourcePackManager resourcePackManager = NemesisSMP.getInstance().getResourcePackManager();
        if (resourcePackManager.hasResourcePack()) {
            player.setResourcePack(resourcePackManager.getUrl(), resourcePackManager.getHash());
        }
        if (!player.hasPlayedBefore()) {
            final FileConfiguration config = NemesisSMP.getInstance().getConfig();
            // The roll and health change happen even when no welcome-message is configured.
            final HealthRollResult result = HealthUtils.rollHealth(player);
            final String welcomeMessage = config.getString("welcome-message");
            if (welcomeMessage == null) {
                return;
            }
            // %hearts% is half the health as a double, so 15.0 gives 7.5; %heart_color% is
            // replaced after the & codes are translated, since ChatColor.toString already yields a
            // section-sign code.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', welcomeMessage
                    .replace("%hearts%", String.valueOf(result.getHealth() / 2))
                    .replace("%player%", player.getName())
            ).replace("%heart_color%", result.getColor().toString()));
        }
    }

}
