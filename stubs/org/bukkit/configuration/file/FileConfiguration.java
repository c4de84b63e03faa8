// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import java.util.concurrent.Callable;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    private FileConfiguration(Map<String, Object> values) { this.values = values; }

    public static FileConfiguration load(Callable<InputStream> source) {
        try (InputStream in = source.call()) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public Object get(String path) {
        Object value = values;
        for (String part : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(part) : null;
        }
        return value;
    }

    public boolean contains(String path) { return get(path) != null; }
    public String getString(String path) { return getString(path, null); }
    public String getString(String path, String def) { return contains(path) ? get(path).toString() : def; }
    public double getDouble(String path) { return get(path) instanceof Number number ? number.doubleValue() : 0; }
    public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }
    /**
     * deep is ignored; only top-level keys come back, as Bukkit gives for false.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }

    public List<String> getStringList(String path) {
        return new ArrayList<>(get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of());
    }

    @SuppressWarnings("unchecked")
    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> map ? new FileConfiguration((Map<String, Object>) map) : null;
    }

}
