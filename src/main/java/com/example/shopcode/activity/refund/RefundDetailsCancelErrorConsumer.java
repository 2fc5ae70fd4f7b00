/*
 * Error handler for the cancel-refund request that ignores the Throwable's content and toasts one
 * fixed failure message.
 */
package com.example.shopcode.activity.refund;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDetailsCancelErrorConsumer implements ThrowingConsumer {
    public RefundDetailsCancelErrorConsumer(RefundDetailsActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ToastUtils.show("取消申请售后请求异常");
    }
}
