package unnamed;

/**
 * An interface which can be used to implement custom formatting for a float value.
 */
public interface ValueFormatter {

    /**
     * Formats the given float {@code value} as {@code String}.
     *
     * @param value the value
     * @return the string representing the original value.
     */
    String formatValue(float value);
}
