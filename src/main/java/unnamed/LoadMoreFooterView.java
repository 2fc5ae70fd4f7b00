/*
 * Supplies BaseQuickAdapter's load-more footer. The library calls getRootView to inflate the
 * footer layout, then looks up each of the four state views from that holder by library id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;

/**
 * Load-more footer of the home goods feed: the app's layout custom_brvah_quick_view_load_more2,
 * whose four state views carry the library's ids (load_more_loading_view,
 * load_more_load_complete_view, load_more_load_end_view, load_more_load_fail_view).
 */
public class LoadMoreFooterView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is passed
        // only so the root gets proper layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_brvah_quick_view_load_more2, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        // The end view means no more pages remain, while the complete view means one page has
        // finished loading.
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
