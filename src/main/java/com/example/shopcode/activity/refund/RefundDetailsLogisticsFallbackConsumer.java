/*
 * Error handler for the delivery-company lookup. It toasts a fixed failure message and still opens
 * the confirm popup for orderNo with an empty logistics value, the same result as a non-1 response
 * in RefundDetailsDeliverCompanyConsumer.
 */
package com.example.shopcode.activity.refund;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDetailsLogisticsFallbackConsumer implements ThrowingConsumer {
    public final RefundDetailsActivity activity;
    public final String orderNo;

    public RefundDetailsLogisticsFallbackConsumer(RefundDetailsActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ToastUtils.show("获取物流订单信息异常~");
        RefundDetailsActivity.showDeliverCompanyConfirmPopup(activity, orderNo, "");
    }
}
