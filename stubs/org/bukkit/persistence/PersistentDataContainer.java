// Stand-in for Bukkit's PersistentDataContainer: keeps which keys are set.
package org.bukkit.persistence;

import java.util.*;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer {

    private final Set<NamespacedKey> keys = new HashSet<>();

    /**
     * Value dropped; Bukkit stores it.
     */
    public void set(NamespacedKey key, PersistentDataType type, Object value) { keys.add(key); }
    public boolean has(NamespacedKey key, PersistentDataType type) { return keys.contains(key); }

}
