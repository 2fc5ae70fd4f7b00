package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into an image view with Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Loads url into view. Nothing is loaded for a null context or a destroyed activity.
     */
    public static void loadImage(Context context, String url, ImageView view) {
        if (context == null || view == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }
}
