package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat messages (the thumbnail of the friend-pay mini-program card).
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** PNG bytes of the bitmap; with recycle set the bitmap is recycled afterwards. */
    public static byte[] toByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
