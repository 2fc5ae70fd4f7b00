package unnamed;

/**
 * Colour and drawable lookups; see {@link ColorCompatHolder}.
 */
public final class ColorCompatUtil {
    private ColorCompatUtil() {
    }

    public static final class ColorApi extends ColorCompatHolder {
    }

    public static final class DrawableApi extends ColorCompatHolder {
    }
}
