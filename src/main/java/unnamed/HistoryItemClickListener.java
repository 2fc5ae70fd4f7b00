package unnamed;

import android.view.View;

import com.example.shopcode.activity.goods.SearchActivity;
import com.example.shopcode.views.autoFlowLayout.AutoFlowLayout;

/**
 * Tap on a search-history entry: puts it into the search box and searches it from the first page.
 */
public class HistoryItemClickListener implements AutoFlowLayout.OnItemClickListener {
    public final SearchActivity activity;

    public HistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (activity.historyItems == null || position < 0 || position >= activity.historyItems.length) {
            return;
        }
        String keyword = activity.historyItems[position];
        activity.searchInput.setText(keyword);
        activity.searchInput.setSelection(keyword.length());
        activity.pageIndex = 0;
        SearchActivity.searchGoods(activity, keyword);
    }
}
