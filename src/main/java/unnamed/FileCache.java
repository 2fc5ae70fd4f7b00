package unnamed;

import java.io.File;

/**
 * Looks up the cached file of a key, at once ({@link #getFile}) or through a callback
 * ({@link #request}).
 */
public interface FileCache {

    File getFile(CacheKey key);

    void request(CacheKey key, CacheCallback callback);

    /** Told about the file of a {@link #request}. */
    interface CacheCallback {
    }
}
