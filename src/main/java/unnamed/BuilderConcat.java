package unnamed;

/** A StringBuilder that starts with the given parts, for the caller to append more. */
public final class BuilderConcat {
    private BuilderConcat() {
    }

    public static StringBuilder of(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
