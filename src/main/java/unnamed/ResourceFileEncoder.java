package unnamed;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Glide's ResourceEncoder under the name GifFileEncoder implements; raw, so that its encode takes
 * the resource as an Object.
 */
@SuppressWarnings("rawtypes")
public interface ResourceFileEncoder extends ResourceEncoder {
}
