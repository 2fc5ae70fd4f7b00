package unnamed;

/**
 * Joins texts with no separator; null parts are written as "null", as string concatenation does.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
