package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;

/**
 * Load-more of the home feed: steps pageIndex on and loads that page (loadGoods steps it back if
 * the page fails).
 */
public class GoodsLoadMoreListener implements OnLoadMoreListener {
    public final HomeFragment fragment;

    public GoodsLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadGoods(fragment.pageIndex, 20);
    }
}
