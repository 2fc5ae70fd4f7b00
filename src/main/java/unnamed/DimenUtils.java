package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Dimension lookup for list adapters.
 */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** The dimension id in pixels, read from the adapter's context. */
    public static float getDimension(BaseQuickAdapter<?, ?> adapter, int id) {
        return adapter.getContext().getResources().getDimension(id);
    }
}
