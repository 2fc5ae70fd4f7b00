package unnamed;

/** The coupon fragment's name for {@link RandomUtils#randomString}. */
public final class NonceGenerator {
    private NonceGenerator() {
    }

    public static String generate(int length) {
        return RandomUtils.randomString(length);
    }
}
