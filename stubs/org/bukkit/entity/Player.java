// Stand-in for Bukkit's Player: prints what its client is sent.
package org.bukkit.entity;

import java.util.HexFormat;

import org.bukkit.Bukkit;
import org.bukkit.attribute.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

    private final String name;
    private final AttributeInstance maxHealth = new AttributeInstance();
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean playedBefore;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }
    public boolean hasPlayedBefore() { return playedBefore; }
    /**
     * Any attribute gives the same max-health instance here, while Bukkit keeps one instance per
     * attribute.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return maxHealth; }
    public PlayerInventory getInventory() { return inventory; }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void join() {
        Bukkit.getServer().getPluginManager().callEvent(new PlayerJoinEvent(this));
        playedBefore = true;
    }

    public void setResourcePack(String url, byte[] hash) {
        sendMessage("resource pack " + url + " " + (hash == null ? "" : HexFormat.of().formatHex(hash)));
    }

}
