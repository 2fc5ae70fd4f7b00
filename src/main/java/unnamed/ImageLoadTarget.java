package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * A Glide target that is not a view, typed by the loaded resource: Glide's {@link CustomTarget}
 * with the original size.
 *
 * @param <T> The type of resource loaded.
 */
public abstract class ImageLoadTarget<T> extends CustomTarget<T> {
}
