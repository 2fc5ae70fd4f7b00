package unnamed;

/** The coupon fragment's name for {@link Md5Utils#md5}. */
public final class SignDigest {
    private SignDigest() {
    }

    public static String digest(String text) {
        return Md5Utils.md5(text);
    }
}
