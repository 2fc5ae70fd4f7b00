package unnamed;

import java.util.Locale;

/**
 * Splits a number of seconds into two-digit days, hours, minutes and seconds, e.g. 90061 gives
 * {"01", "01", "01", "01"}. Negative values count as 0.
 */
public final class CountdownFormatter {

    private CountdownFormatter() {
    }

    public static String[] split(long seconds) {
        long s = Math.max(0L, seconds);
        long days = s / 86400L;
        long hours = s % 86400L / 3600L;
        long minutes = s % 3600L / 60L;
        long secs = s % 60L;
        return new String[]{two(days), two(hours), two(minutes), two(secs)};
    }

    public static String[] toTimeParts(long seconds) {
        return split(seconds);
    }

    private static String two(long value) {
        return String.format(Locale.ROOT, "%02d", value);
    }
}
