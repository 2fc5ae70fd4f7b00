/*
 * Handles a response on the refund-details screen by toasting its message and, on code 1,
 * reloading the details for activity.orderId so the screen shows the updated state.
 */
package com.example.shopcode.activity.refund;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDetailsRefreshConsumer implements ThrowingConsumer {
    public final RefundDetailsActivity activity;

    public RefundDetailsRefreshConsumer(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean baseBean = (BaseBean) o;
        ToastUtils.show(baseBean.getMsg());
        if (baseBean.getCode() == 1) {
            activity.loadRefundDetail(activity.orderId);
        }
    }
}
