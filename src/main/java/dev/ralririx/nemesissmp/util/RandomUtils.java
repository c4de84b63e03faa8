/*
 * Gives a random int in [0, bound) from ThreadLocalRandom; a bound that is not positive throws.
 */
package dev.ralririx.nemesissmp.util;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    private RandomUtils() {
    }

    public static int nextInt(int bound) {
        return ThreadLocalRandom.current().nextInt(bound);
    }

}
