package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.resource.bitmap.i;

import java.security.MessageDigest;

public class CircleCrop extends BaseBitmapTransformation {
    /**
     * Bytes fixed by this identifier form the disk cache key, so changing the string changes cache
     * keys.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.CHARSET);

    @Override
    public Bitmap transformBitmap(BitmapPool pool, Bitmap inputBitmap, int outWidth, int outHeight) {
        Paint defaultPaint = i.a;
        // The output is a square sized by the shorter side. Requesting 200x100 gives diameter 100.
        int diameter = Math.min(outWidth, outHeight);
        float radius = diameter / 2f;
        
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        
        // 计算缩放比例并居中处理
        float scale = Math.max(
            (float) diameter / width,
            (float) diameter / height
        );
        float scaledWidth = width * scale;
        float scaledHeight = height * scale;
        
        RectF destRect = new RectF(
            (diameter - scaledWidth) / 2,
            (diameter - scaledHeight) / 2,
            (diameter - scaledWidth) / 2 + scaledWidth,
            (diameter - scaledHeight) / 2 + scaledHeight
        );
        
        Bitmap sourceBitmap = i.c(pool, inputBitmap);
        Bitmap circularBitmap = pool.get(
            diameter, diameter,
            i.d(inputBitmap)
        );
        // A pooled bitmap may be opaque, and alpha keeps the corners outside the circle
        // transparent.
        circularBitmap.setHasAlpha(true);
        
        // The drawing is guarded by lock i.d. The unlock in finally releases it even when drawing
        // throws.
        i.d.lock();
        try {
            Canvas canvas = new Canvas(circularBitmap);
            canvas.drawCircle(radius, radius, radius, i.b);
            canvas.drawBitmap(sourceBitmap, null, destRect, i.c);
            // Detaches the canvas before the bitmap is returned.
            canvas.setBitmap(null);
        } finally {
            i.d.unlock();
        }
        
        // Only a separate converted copy goes back to the pool; the caller's input is never
        // pooled.
        if (!sourceBitmap.equals(inputBitmap)) {
            pool.put(sourceBitmap);
        }
        
        return circularBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object other) {
        // All CircleCrop instances are interchangeable, so the hash is a fixed constant to match
        // equals.
        return other instanceof CircleCrop;
    }

    @Override
    public int hashCode() {
        return 1101716364; // 固定哈希值
    }
}
