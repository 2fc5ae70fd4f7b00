/*
 * Builds each string one character at a time, each drawn uniformly from 62 letters and digits by
 * one shared SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

/** Random letters and digits (the nonce of signed requests). */
public final class RandomUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomUtils() {
    }

    /**
     * A length of 0 gives an empty string; a negative length makes the StringBuilder constructor
     * throw.
     */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
