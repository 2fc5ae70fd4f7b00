/*
 * Joins the ids of a newly created order into one comma-separated string, stores it as
 * activity.orderId and opens the pay dialog for it. Loading is dismissed first, and a non-1 code
 * shows the server's msg.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.CreateOrderEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CreateOrderIdsConsumer implements ThrowingConsumer<CreateOrderEntity> {

    public final ConfirmOrderActivity activity;

    public CreateOrderIdsConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CreateOrderEntity createOrderEntity) throws Exception {
        activity.dismissLoading();

        if (createOrderEntity.getCode() == 1) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < createOrderEntity.getData().size(); i++) {
                ids.append(createOrderEntity.getData().get(i)).append(",");
            }
            // Drops the trailing comma, so ids 12 and 34 give "12,34"; this step needs at least
            // one id.
            ids.deleteCharAt(ids.length() - 1);
            activity.orderId = ids.toString();

            activity.showPayDialog(activity.orderId);
        } else {
            ToastUtils.show(createOrderEntity.getMsg());
        }
    }
}
