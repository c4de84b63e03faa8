/*
 * Rolls a player's max health from the health.min and health.max config values and sets it as the
 * base value of their GENERIC_MAX_HEALTH attribute.
 */
package dev.ralririx.nemesissmp.util;

import dev.ralririx.nemesissmp.NemesisSMP;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.attribute.Attribute;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class HealthUtils {

    private HealthUtils() {
    }

    public static void setMaxHealth(Player player, double amount) {
        player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(amount);
    }

    public static HealthRollResult rollHealth(final Player player) {
        final FileConfiguration config = NemesisSMP.getInstance().getConfig();
        final double rawMin = ConfigUtils.getHealth(config, "health.min");
        final double rawMax = ConfigUtils.getHealth(config, "health.max");
        // The bounds are ordered first, so swapped config values still work, then floored to whole
        // numbers.
        final double min = Math.floor(Math.min(rawMin, rawMax));
        final double max = Math.floor(Math.max(rawMin, rawMax));
        final List<Double> values = new ArrayList<>();
        // Candidates step by 0.5 from min to max inclusive, so 10 and 20 give 21 values from 10,
        // 10.5 up to 20; with both keys missing only 0 is possible.
        for (double i = min; i <= max; i += 0.5) {
            values.add(i);
        }
        final double health = values.get(RandomUtils.nextInt(values.size()));
        setMaxHealth(player, health);
        return new HealthRollResult(min, max, health);
    }

}
