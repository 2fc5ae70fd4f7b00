/*
 * Each masking method passes its argument straight to the matching MaskUtils method and returns
 * that result unchanged; the class cannot be instantiated.
 */
package unnamed;

/** The order-detail screen's name for {@link MaskUtils}. */
public final class PrivacyMasker {
    private PrivacyMasker() {
    }

    public static String maskName(String name) {
        return MaskUtils.maskName(name);
    }

    public static String maskTel(String tel) {
        return MaskUtils.maskPhone(tel);
    }

    public static String maskAddress(String address) {
        return MaskUtils.maskAddress(address);
    }
}
