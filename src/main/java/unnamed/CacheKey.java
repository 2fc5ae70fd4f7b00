package unnamed;

/**
 * A cache key of Glide: {@link com.bumptech.glide.load.Key} (equals, hashCode and
 * updateDiskCacheKey must agree; {@code CHARSET} encodes string ids).
 */
public interface CacheKey extends com.bumptech.glide.load.Key {
}
