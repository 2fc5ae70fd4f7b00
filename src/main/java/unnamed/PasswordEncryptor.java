package unnamed;

/**
 * Password encoding of the login screen; the same as {@link PasswordEncoder} used when the
 * password is set, so the server can compare the two.
 */
public final class PasswordEncryptor {

    private PasswordEncryptor() {
    }

    public static String encrypt(String password) {
        return PasswordEncoder.encode(password);
    }
}
