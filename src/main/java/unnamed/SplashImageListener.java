/*
 * Glide request listener for the splash image load: each outcome writes one log line with the
 * requested model, and both callbacks return false so Glide's normal handling goes on.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.example.shopcode.SplashImageConsumer;

/**
 * Logs how preloading the splash image into Glide's disk cache ended.
 */
public class SplashImageListener implements RequestListener<Drawable> {

    public final SplashImageConsumer consumer;

    public SplashImageListener(SplashImageConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The failing model and Glide's exception go to a warning log; Glide may pass a null
        // exception.
        Log.w("SplashImage", "preload failed: " + model, e);
        // Returning false lets Glide carry on with the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        Log.i("SplashImage", "preloaded: " + model);
        // False again, so the target still receives the drawable.
        return false;
    }
}
