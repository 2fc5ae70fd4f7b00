package unnamed;

/**
 * Joins a label and a value as they are shown, e.g. "¥" + "12.50" or "售后中" + "(仅退款)".
 */
public final class LabelFormatter {

    private LabelFormatter() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    public static String format(String first, String second) {
        return concat(first, second);
    }

    public static String appendHint(String text, String hint) {
        return concat(text, hint);
    }
}
