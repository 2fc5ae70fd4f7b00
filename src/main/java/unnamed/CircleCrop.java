/*
 * Glide transformation that produces a circular crop through TransformationUtils.circleCrop. All
 * instances are interchangeable: equals, hashCode and the disk cache key are identical for every
 * instance, so Glide can share cached results between them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CircleCrop extends BaseBitmapTransformation {
    /**
     * These fixed identifier bytes make up the disk cache key; changing them makes existing cached
     * crops miss.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

    @Override
    public Bitmap transformBitmap(BitmapPool pool, Bitmap inputBitmap, int outWidth, int outHeight) {
        // Square output sized by the shorter side, e.g. 200x100 gives diameter 100; the pixels
        // outside the circle stay transparent.
        return TransformationUtils.circleCrop(pool, inputBitmap, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on the class, so any two CircleCrop instances are equal.
        return other instanceof CircleCrop;
    }

    /**
     * The constant hash agrees with the class-only equals, so equal instances hash the same.
     */
    @Override
    public int hashCode() {
        return 1101716364; // 固定哈希值
    }
}
