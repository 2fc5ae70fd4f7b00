/*
 * Handles the extend-receipt response on the order details screen. Code 1 toasts success and
 * reloads the order by activity.orderId, and any other code shows the server's msg.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class DelayReceiveConsumer implements ThrowingConsumer<BaseBean> {

    public final OrderDetailsActivity activity;

    public DelayReceiveConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.getCode() == 1) {
            ToastUtils.show("延长收货成功");
            activity.loadOrderDetail(activity.orderId);
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
