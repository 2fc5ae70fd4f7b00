/*
 * Error handler for a logistics request that shows a fixed failure toast and opens no popup,
 * unlike RefundDetailsLogisticsFallbackConsumer.
 */
package com.example.shopcode.activity.refund;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDetailsLogisticsErrorConsumer implements ThrowingConsumer {
    public RefundDetailsLogisticsErrorConsumer(RefundDetailsActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ToastUtils.show("获取物流订单信息异常~");
    }
}
