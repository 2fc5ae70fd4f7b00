package unnamed;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

public class FontCallbackRunnable implements Runnable {

    public final FontCallbackAdapter callbackAdapter;
    public final int reason;

    /**
     * The handler argument is not stored; only the adapter and reason are kept.
     */
    public FontCallbackRunnable(FontCallbackHandler handler, FontCallbackAdapter fontCallbackAdapter, int reason) {
        this.callbackAdapter = fontCallbackAdapter;
        this.reason = reason;
    }

    @Override
    public void run() {
        FontCallbackAdapter adapter = this.callbackAdapter;
        int reason = this.reason;
        // The adapter must be a ResourcesCallbackAdapter, or the cast throws. A missing callback
        // means nothing happens.
        ResourcesCompat.FontCallback fontCallback = ((TypefaceCompat.ResourcesCallbackAdapter) adapter).a;
        if (fontCallback != null) {
            fontCallback.onFontRetrievalFailed(reason);
        }
    }
}
