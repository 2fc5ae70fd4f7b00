package unnamed;

/**
 * Writes one value into the default MMKV store (see GifFileEncoder.putValue).
 */
public final class Preferences {

    private static final Preferences INSTANCE = new Preferences();

    private Preferences() {
    }

    public static Preferences getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        GifFileEncoder.getInstance().putValue(key, value);
    }
}
