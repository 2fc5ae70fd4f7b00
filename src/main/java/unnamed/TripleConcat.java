/*
 * Joins three strings with plain concatenation; a null piece appears as "null".
 */
package unnamed;

/** Joins three strings. */
public final class TripleConcat {
    private TripleConcat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
