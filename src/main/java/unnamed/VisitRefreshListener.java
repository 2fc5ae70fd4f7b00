/*
 * Answers a pull on the browse-history list by resetting paging and loading again.
 */
package unnamed;

import com.example.shopcode.activity.home.mine.VisitRecordActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the browse history: reloads it from the first page.
 */
public final class VisitRefreshListener implements OnRefreshListener {

    public final VisitRecordActivity activity;

    public VisitRefreshListener(VisitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // loadHistory reads the page counter set here, so resetting it first makes the reload
        // start from the first page.
        activity.page = 0;
        activity.loadHistory();
    }
}
