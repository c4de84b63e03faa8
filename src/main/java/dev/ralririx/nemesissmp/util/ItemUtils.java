/*
 * Builds the roll item, a knowledge book whose name, lore and custom model data come from config
 * and whose persistent data carries the roll key that PlayerUseListener looks for.
 */
package dev.ralririx.nemesissmp.util;

import dev.ralririx.nemesissmp.NemesisSMP;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class ItemUtils {

    private ItemUtils() {
    }

    public static ItemStack generateRollItem() {
        final ItemStack stack = new ItemStack(Material.KNOWLEDGE_BOOK);
        final ItemMeta meta = stack.getItemMeta();
        final FileConfiguration config = NemesisSMP.getInstance().getConfig();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',
                config.getString("item.name", "&cRe-roll")));
        // Each lore line has its & color codes translated in place; a missing item.lore gives an
        // empty list and so no lore.
        final List<String> lore = config.getStringList("item.lore");
        for (int i = 0; i < lore.size(); i++) {
            lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));
        }
        meta.setLore(lore);
        meta.setCustomModelData(config.getInt("item.custom_model_data", 40000));
        final PersistentDataContainer container = meta.getPersistentDataContainer();
        // Needs getRollKey to be set already, which onEnable does before reload builds the recipe
        // around this item.
        container.set(NemesisSMP.getInstance().getRollKey(), PersistentDataType.INTEGER, 0);
        stack.setItemMeta(meta);
        return stack;
    }

}
