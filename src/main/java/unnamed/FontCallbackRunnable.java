package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public class FontCallbackRunnable implements Runnable {

    public final FontRequestCallback callbackAdapter;
    public final int reason;

    /**
     * The handler argument is not stored; only the adapter and reason are kept. (It is core's
     * CallbackWithHandler, a package-private class, hence Object here.)
     */
    public FontCallbackRunnable(Object handler, FontRequestCallback fontCallbackAdapter, int reason) {
        this.callbackAdapter = fontCallbackAdapter;
        this.reason = reason;
    }

    @Override
    public void run() {
        FontRequestCallback adapter = this.callbackAdapter;
        int reason = this.reason;
        // The adapter must be a ResourcesCallbackAdapter, or the cast throws. A missing callback
        // means nothing happens.
        // (The adapter keeps its ResourcesCompat.FontCallback private; this public method does
        // that null check and calls onFontRetrievalFailed.)
        ((TypefaceCompat.ResourcesCallbackAdapter) adapter).onTypefaceRequestFailed(reason);
    }
}
