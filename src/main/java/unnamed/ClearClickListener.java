package unnamed;

import android.view.View;

import com.example.shopcode.activity.goods.SearchActivity;

/**
 * "Clear" of the search page: deletes the stored search history and removes it from the screen.
 */
public class ClearClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public ClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GifFileEncoder.getInstance().putValue("searchHistory", "");
        activity.historyItems = null;
        activity.historyLayout.clearViews();
    }
}
