/*
 * Reads a numeric health bound from config, giving 0 for a missing path.
 */
package dev.ralririx.nemesissmp.util;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigUtils {

    private ConfigUtils() {
    }

    public static double getHealth(FileConfiguration config, String path) {
        if (!config.contains(path)) {
            return 0;
        }
        double val = config.getDouble(path);
        // Adds the fractional part once more, so 20.5 gives 21.0 and 20 stays 20.
        return val + (val - Math.floor(val));
    }

}
