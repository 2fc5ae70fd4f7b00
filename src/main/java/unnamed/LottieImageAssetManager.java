/*
 * Keeps the Lottie image asset map and the context of the host view, and lets callers set a bitmap
 * on a named asset under a shared lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.manager.ImageAssetManager;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class LottieImageAssetManager extends ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Context context;

    public final String imagesFolder;

    public ImageAssetDelegate imageDelegate;

    public final Map<String, LottieImageAsset> imageAssets;

    public LottieImageAssetManager(Drawable.Callback mBitmapCallback, String imagesFolder,
                                   ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        super(mBitmapCallback, imagesFolder, delegate, imageAssets);
        // Ensures a trailing slash so that file names can be appended directly: "images" becomes
        // "images/", while "images/", an empty folder or a null folder stays as it is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder = imagesFolder + '/';
        }
        this.imagesFolder = imagesFolder;
        // With no host view there is no context. In that case the caller's map and delegate are
        // not kept: the map is replaced by an empty one, and imageDelegate stays null.
        if (!(mBitmapCallback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
            return;
        }
        this.context = ((View) mBitmapCallback).getContext();
        this.imageAssets = imageAssets;
        this.imageDelegate = delegate;
    }

    public final Bitmap putBitmap(String id, Bitmap bitmap) {
        // The lock is static, so all instances serialize on it. The id must be a key in
        // imageAssets, because the lookup result is used directly.
        synchronized (LOCK) {
            imageAssets.get(id).setBitmap(bitmap);
            return bitmap;
        }
    }
}
