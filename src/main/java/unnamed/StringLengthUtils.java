/*
 * Adds an int to a string's length; a null string counts as "null", so sumLength(null, 1) returns
 * 5.
 */
package unnamed;

public final class StringLengthUtils {
    public static int sumLength(String str, int i) {
        return String.valueOf(str).length() + i;
    }
}
