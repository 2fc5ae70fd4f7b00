package unnamed;

/**
 * Text placement arithmetic.
 */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    /** base + (container - content) / divisor; with divisor 2 this centres content. */
    public static float centerOffset(float container, float content, float divisor, float base) {
        return base + (container - content) / divisor;
    }
}
