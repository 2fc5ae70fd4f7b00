package unnamed;

import com.bumptech.glide.load.Key;
import java.io.File;

/**
 * A {@link FileCache} that does not actually load files.
 */
public class NullFileProvider implements FileCache {
    @Override
    public File getFile(Key key) {
        // Always null. The request method never invokes the callback, so callers get no file
        // either way.
        return null;
    }

    @Override
    public void request(Key key, FileCache.CacheCallback callback) {
    }
}
