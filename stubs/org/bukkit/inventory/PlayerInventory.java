// Stand-in for Bukkit's PlayerInventory: the first item is in the main hand.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {

    private final List<ItemStack> items = new ArrayList<>();

    public void addItem(ItemStack... stacks) { items.addAll(List.of(stacks)); }

    public ItemStack getItemInMainHand() {
        items.removeIf(item -> item.getAmount() < 1);
        // Bukkit gives air, never null.
        return items.isEmpty() ? null : items.get(0);
    }

}
