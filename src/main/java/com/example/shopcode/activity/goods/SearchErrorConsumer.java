package com.example.shopcode.activity.goods;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Shows a search request failure as a toast. A failed later page is marked failed and its page
 * number given back, so the retry asks for it again.
 */
public class SearchErrorConsumer implements ThrowingConsumer {
    public final SearchActivity activity;

    public SearchErrorConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
        if (activity.pageIndex > 0) {
            activity.pageIndex--;
            activity.resultAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
