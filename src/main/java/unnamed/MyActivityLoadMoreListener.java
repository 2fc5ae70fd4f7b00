/*
 * Moves the records fragment to its next page and asks it to load, sharing the fragment's page
 * counter.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;

/**
 * Load-more of the zero-buy records: requests the next page.
 */
public class MyActivityLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final MyActivityFragment fragment;

    public MyActivityLoadMoreListener(MyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Raised before loadData, so that call already sees the new page number.
        fragment.page++;
        fragment.loadData();
    }
}
