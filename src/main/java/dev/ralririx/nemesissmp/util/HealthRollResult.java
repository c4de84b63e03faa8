/*
 * Holds one health roll with its bounds and grades where the roll falls within them as a chat
 * color.
 */
package dev.ralririx.nemesissmp.util;

import org.bukkit.ChatColor;

public class HealthRollResult {

    private final double min;
    private final double max;
    private final double health;
    private final double percentage;
    private final ChatColor color;

    public HealthRollResult(double min, double max, double health) {
        this.min = min;
        this.max = max;
        this.health = health;
        // Fraction of the way from min to max: with min 10 and max 20, health 16 gives 0.6 and
        // GREEN, 13 gives 0.3 and YELLOW, 12 gives 0.2 and RED; when min equals max this is NaN
        // and the color is RED.
        this.percentage = (health - min) / (max - min);
        if (percentage > 0.5) {
            color = ChatColor.GREEN;
        } else if (percentage > 0.25) {
            color = ChatColor.YELLOW;
        } else {
            color = ChatColor.RED;
        }
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getHealth() {
        return health;
    }

    public double getPercentage() {
        return percentage;
    }

    public ChatColor getColor() {
        return color;
    }

}
