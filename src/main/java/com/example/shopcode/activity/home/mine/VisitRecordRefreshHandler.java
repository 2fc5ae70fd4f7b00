/*
 * On a code-1 response it clears the adapter's list and shows the activity's empty view. Any other
 * code toasts the server message and leaves the list unchanged.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class VisitRecordRefreshHandler implements ThrowingConsumer {
    public final VisitRecordActivity activity;

    public VisitRecordRefreshHandler(VisitRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean result = (BaseBean) o;
        if (result.getCode() == 1) {
            activity.adapter.setList(null);
            VisitRecordActivity.showEmptyView(activity);
        } else {
            ToastUtils.show(result.getMsg());
        }
    }
}
