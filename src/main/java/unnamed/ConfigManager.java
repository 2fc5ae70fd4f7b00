package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Reads and writes app settings in the default MMKV store, the same store GifFileEncoder's
 * accessors use (local_splash_img, usage_power, privacy_version, ...).
 */
public final class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    /** The default MMKV store. */
    public MMKV store;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (INSTANCE.store == null) {
            GifFileEncoder.getInstance();
            INSTANCE.store = GifFileEncoder.mmkvStore;
        }
        return INSTANCE;
    }

    /** A missing key reads as "". */
    public String getString(String key) {
        return store.decodeString(key, "");
    }

    /** A missing key reads as false. */
    public boolean getBoolean(String key) {
        return store.decodeBool(key, false);
    }

    /** Stores by runtime type, as GifFileEncoder.putValue does. */
    public void putValue(String key, Object value) {
        GifFileEncoder.getInstance().putValue(key, value);
    }
}
