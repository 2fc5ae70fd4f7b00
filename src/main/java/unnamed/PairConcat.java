/*
 * Concatenates with +; a null argument becomes the text "null".
 */
package unnamed;

/** Joins two strings. */
public final class PairConcat {
    private PairConcat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
