package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.activity.home.mine.MyCollectActivity;

/**
 * Load-more of the favourites list: asks for the next page of 20.
 */
public final class CollectLoadMoreListener implements OnLoadMoreListener {
    public final MyCollectActivity activity;

    public CollectLoadMoreListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.currentPage++;
        activity.loadCollectList();
    }
}
