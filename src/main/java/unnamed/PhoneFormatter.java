package unnamed;

import android.text.TextUtils;

/**
 * Phone number display helpers.
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    /**
     * Hides the middle four digits of an 11-digit number: 13812345678 gives 138****5678. Other
     * lengths come back unchanged.
     */
    public static String mask(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The number as shown in a locked phone field: masked like {@link #mask}, and "" for null.
     */
    public static String format(String phone) {
        return phone == null ? "" : mask(phone);
    }
}
