/*
 * Handles the free-group result on the order details screen, choosing the reaction by response
 * code.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 免拼消费者
 */
public class FreeGroupResultConsumer implements ThrowingConsumer<BaseBean> {

    public final OrderDetailsActivity activity;

    public FreeGroupResultConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {

        if (baseBean.getCode() == 1) {
            ToastUtils.show("您已成功免拼");
            activity.loadOrderDetail(activity.orderId);
        } else if (baseBean.getCode() == 1112) {
            // For code 1112 the order is reloaded first and the server's msg shown after. Any
            // other non-1 code only shows the msg.
            activity.loadOrderDetail(activity.orderId);
            ToastUtils.show(baseBean.getMsg());
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
