package com.example.shopcode.activity.home.category;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Shows the request error as a toast. A failed later page is marked failed and its page number
 * given back, so the retry asks for it again.
 */
public class ErrorConsumer implements ThrowingConsumer {
    public final CategoryFragment fragment;

    public ErrorConsumer(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) o));
        if (fragment.page > 0) {
            fragment.page--;
            fragment.goodsAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
