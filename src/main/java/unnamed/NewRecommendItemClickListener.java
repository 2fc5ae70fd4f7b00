/*
 * Maps a tapped row to the goods at the same index of the stored adapter's data and opens that
 * goods id through HomeFragment.startGoodsDetail, with the callback's fragment.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.home.index.fragment.NewRecommendCallback;
import com.example.shopcode.activity.home.index.fragment.adapter.NewRecommendAdapter;

/**
 * Tap on a new-recommendation goods of the home page: opens its detail page.
 */
public class NewRecommendItemClickListener implements OnItemClickListener {
    public final NewRecommendCallback callback;
    /**
     * Rows are read from this adapter, not from the one passed to onItemClick, so both must show
     * the same list for the index to match.
     */
    public final NewRecommendAdapter adapter;

    public NewRecommendItemClickListener(NewRecommendCallback callback, NewRecommendAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Position indexes getData directly, with no header offset taken off.
        HomeFragment.startGoodsDetail(callback.fragment, adapter.getData().get(position).getId());
    }
}
