package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * A Glide target that is not a view: the loaded resource (or null on clear) goes to the caller's
 * callbacks. Glide's {@link CustomTarget} with the original size.
 */
public abstract class ImageTarget extends CustomTarget<Object> {
}
