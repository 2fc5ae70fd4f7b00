package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Dimension look-ups for list adapters: reads a dimension resource through the adapter's context. */
public final class DimenExtensions {
    private DimenExtensions() {
    }

    /** The pixel size of dimension resource {@code id}, from the adapter's context. */
    public static float getDimension(BaseQuickAdapter<?, ?> adapter, int id) {
        return adapter.getContext().getResources().getDimension(id);
    }
}
