package unnamed;

import android.text.TextUtils;

/**
 * Hides personal data on screen (confirm order, order detail) until the user taps "show":
 * a name keeps its first character, a phone number its first 3 and last 4 digits, an address its
 * first 3 characters.
 */
public final class MaskUtils {
    private MaskUtils() {
    }

    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name.charAt(0) + stars(name.length() - 1);
    }

    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 8) {
            return phone.charAt(0) + stars(phone.length() - 1);
        }
        return phone.substring(0, 3) + stars(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    public static String maskAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        if (address.length() <= 3) {
            return stars(address.length());
        }
        return address.substring(0, 3) + stars(Math.min(address.length() - 3, 8));
    }

    public static String stars(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('*');
        }
        return builder.toString();
    }
}
