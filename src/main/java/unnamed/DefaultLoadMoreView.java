/*
 * Passes every footer call through to one SimpleLoadMoreView. The adapter therefore shows the
 * library's standard loading, complete, end and failed states through this class.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The library's stock load-more footer (BaseRecyclerViewAdapterHelper's {@link SimpleLoadMoreView},
 * layout brvah_quick_view_load_more); every view comes from it.
 */
public class DefaultLoadMoreView extends BaseLoadMoreView {
    /**
     * The delegate is created with this view and reused for every call. Each getter hands over the
     * holder it receives, so the state view comes from that holder.
     */
    private final SimpleLoadMoreView simple = new SimpleLoadMoreView();

    @Override
    public View getRootView(ViewGroup parent) {
        return simple.getRootView(parent);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return simple.getLoadingView(holder);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return simple.getLoadComplete(holder);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return simple.getLoadEndView(holder);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return simple.getLoadFailView(holder);
    }
}
