/*
 * Glide-style contract: handles says whether a model is supported, and buildLoadData returns the
 * source key and fetcher for a given size and options. LoadData always has an empty list of
 * alternate keys.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.load.Options;

public interface ModelLoader<Model, Data> {
    class LoadData<Data> {
        public final Key sourceKey;
        public final List<Key> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(Key sourceKey, DataFetcher<Data> fetcher) {
            // The alternate keys are always an immutable empty list, and a null source key or
            // fetcher throws NullPointerException with the given message.
            List<Key> alternateKeys = Collections.emptyList();
            this.sourceKey = Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.alternateKeys = Objects.requireNonNull(alternateKeys, "Argument must not be null");
            this.fetcher = Objects.requireNonNull(fetcher, "Argument must not be null");
        }
    }

    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);
}
