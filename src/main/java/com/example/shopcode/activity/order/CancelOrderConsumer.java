/*
 * Handles the cancel-order response. On code 1 it shows a cancelled toast and closes the order
 * details screen; any other code shows the server message and leaves the screen open.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CancelOrderConsumer implements ThrowingConsumer {
    public final OrderDetailsActivity activity;

    public CancelOrderConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        BaseBean baseBean = (BaseBean) value;
        // Only code 1 counts as success, so the activity is finished only then.
        if (baseBean.getCode() == 1) {
            ToastUtils.show("订单已取消");
            activity.finish();
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
