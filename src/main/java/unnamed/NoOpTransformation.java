package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/**
 * A {@link Transformation} that returns its input.
 *
 * @param <T> The type of value transformed.
 */
public final class NoOpTransformation<T> implements Transformation<T> {
  public static final Transformation<?> INSTANCE = new NoOpTransformation<>();

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
