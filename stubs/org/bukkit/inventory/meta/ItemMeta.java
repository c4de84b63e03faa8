// Stand-in for Bukkit's ItemMeta: keeps what is read back.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private final PersistentDataContainer container = new PersistentDataContainer();
    private String displayName;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    /**
     * Lore and model data are dropped here, unlike in Bukkit.
     */
    public void setLore(List<String> lore) { }
    public void setCustomModelData(Integer data) { }
    public PersistentDataContainer getPersistentDataContainer() { return container; }

}
