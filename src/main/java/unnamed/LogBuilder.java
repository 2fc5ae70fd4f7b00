package unnamed;

/** Starts a text built piece by piece: a {@link StringBuilder} holding the given head. */
public final class LogBuilder {
    private LogBuilder() {
    }

    /** A builder that starts with {@code head}. */
    public static StringBuilder of(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /** The same as {@link #of(String)}. */
    public static StringBuilder create(String head) {
        return of(head);
    }
}
