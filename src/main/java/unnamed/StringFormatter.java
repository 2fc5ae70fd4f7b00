package unnamed;

import java.util.Locale;

/**
 * Appends a formatted value to a prefix, e.g. ("%.2f", {3.5}, "¥ ") gives "¥ 3.50".
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends String.format(format, args) to prefix and returns the whole text. */
    public static String format(String format, Object[] args, StringBuilder prefix) {
        return prefix.append(String.format(format, args)).toString();
    }

    /** Same as {@link #format(String, Object[], StringBuilder)}. */
    public static String formatInto(String format, Object[] args, StringBuilder prefix) {
        return format(format, args, prefix);
    }

    /** Same as {@link #format(String, Object[], StringBuilder)}. */
    public static String appendFormatted(String format, Object[] args, StringBuilder prefix) {
        return format(format, args, prefix);
    }

    /** Same as {@link #format(String, Object[], StringBuilder)}. */
    public static String appendFormat(String format, Object[] args, StringBuilder prefix) {
        return format(format, args, prefix);
    }

    /** The two parts joined, as "%s%s" formats them (used for a URL base and its extension). */
    public static String format(String first, String second) {
        return String.format(Locale.US, "%s%s", first, second);
    }
}
