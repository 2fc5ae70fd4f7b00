package unnamed;

import com.bumptech.glide.load.Key;
import java.io.File;

/**
 * Looks up the cached file of a key, at once ({@link #getFile}) or through a callback
 * ({@link #request}).
 */
public interface FileCache {

    File getFile(Key key);

    void request(Key key, CacheCallback callback);

    /** Told about the file of a {@link #request}. */
    interface CacheCallback {
    }
}
