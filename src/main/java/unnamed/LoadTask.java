/*
 * Holds the four arguments captured at construction and passes them unchanged to FontLoader.load
 * when called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} wrapping {@link FontLoader#load}; any failure yields an error result.
 */
public class LoadTask implements Callable {
    public final String key;
    public final Context context;
    public final LoadParams params;
    public final int requestId;

    public LoadTask(String key, Context context, LoadParams params, int requestId) {
        this.key = key;
        this.context = context;
        this.params = params;
        this.requestId = requestId;
    }

    @Override
    public Object call() throws Exception {
        try {
            return FontLoader.load(key, context, params, requestId);
        } catch (Throwable t) {
            return new FontLoader.LoadResult(-3);
        }
    }
}
