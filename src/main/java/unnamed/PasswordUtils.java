package unnamed;

/**
 * Encoding of the balance-pay password typed in BalancePayPopup: the app's one password encoding
 * ({@link PasswordEncoder}, lowercase hex MD5), so only the digest leaves the device.
 */
public final class PasswordUtils {

    private PasswordUtils() {
    }

    public static String encrypt(String password) {
        return PasswordEncoder.encode(password);
    }
}
