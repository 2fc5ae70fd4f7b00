/*
 * Handles the server's reply to a quantity change on a cart row. On code 1 it writes
 * CartAdapter.changeNum into the row at changePosition and recomputes the fragment's total; on any
 * other code it shows the reply message.
 */
package com.example.shopcode.activity.home.shopcar;

import com.example.shopcode.adapter.CartAdapter;
import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PriceUpdateConsumer implements ThrowingConsumer {
    public final ShopCarFragment fragment;

    public PriceUpdateConsumer(ShopCarFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode() == 1) {
            CartAdapter adapter = this.fragment.cartAdapter;
            // changePosition and changeNum are read only when the reply arrives, so they must
            // still describe the change that was sent.
            adapter.getData().get(adapter.changePosition).setPro_num(adapter.changeNum);
            this.fragment.updateTotalPrice();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
