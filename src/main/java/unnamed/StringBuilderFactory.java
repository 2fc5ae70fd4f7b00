package unnamed;

/**
 * A StringBuilder that starts with the given text; a null start gives an empty builder.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String start) {
        StringBuilder builder = new StringBuilder();
        if (start != null) {
            builder.append(start);
        }
        return builder;
    }

    /** Same as {@link #create(String)}. */
    public static StringBuilder newBuilder(String start) {
        return create(start);
    }
}
