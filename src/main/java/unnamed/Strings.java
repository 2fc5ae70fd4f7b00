package unnamed;

/**
 * String helpers of the compiled code (Kotlin's Intrinsics.stringPlus).
 */
public final class Strings {

    private Strings() {
    }

    /** Joins a string and any object as "+" would, writing "null" for nulls. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
