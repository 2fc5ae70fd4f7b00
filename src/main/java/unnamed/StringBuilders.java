package unnamed;

/** Starts a text built piece by piece from two parts: {@code create("a", "b")} holds "ab". */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
