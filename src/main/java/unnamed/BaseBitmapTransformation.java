/*
 * Template for Glide bitmap transformations. transform checks the requested size and turns
 * Integer.MIN_VALUE (Target.SIZE_ORIGINAL) into the input's own dimension. It then hands the pixel
 * work to the subclass's transformBitmap with the shared BitmapPool and wraps the result as a
 * Resource. Subclasses supply transformBitmap and the cache-key methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {
    // 实现变换接口的方法
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> input, int outWidth, int outHeight) {
        // Only positive sizes or Target.SIZE_ORIGINAL pass this check; a size such as 0 or -5
        // falls through to the exception below.
        if (Util.isValidDimensions(outWidth, outHeight)) {
            BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
            Bitmap inputBitmap = input.get();
            
            // 确定实际输出尺寸
            int actualWidth = (outWidth == Integer.MIN_VALUE) ? inputBitmap.getWidth() : outWidth;
            int actualHeight = (outHeight == Integer.MIN_VALUE) ? inputBitmap.getHeight() : outHeight;
            
            Bitmap transformedBitmap = transformBitmap(bitmapPool, inputBitmap, actualWidth, actualHeight);
            
            // 如果变换后的位图与输入不同，创建新资源
            return inputBitmap.equals(transformedBitmap) ? 
                   input : BitmapResource.obtain(transformedBitmap, bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth 
                                         + " or height: " + outHeight 
                                         + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    // 抽象方法：具体的位图变换实现
    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap input, int outWidth, int outHeight);
}
