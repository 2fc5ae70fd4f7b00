package unnamed;

/**
 * Toast for a purchase limit: the caller's text (for example "限购"), the limit and its unit, so
 * {@code show(new StringBuilder("限购"), 3, "件")} shows "限购3件".
 */
public final class QuotaToastUtils {

    private QuotaToastUtils() {
    }

    public static void show(StringBuilder text, int limit, String unit) {
        ToastUtils.show(text.append(limit).append(unit).toString());
    }
}
