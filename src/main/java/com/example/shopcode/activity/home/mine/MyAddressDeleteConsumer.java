/*
 * Handles an address-delete response. On code 1 it removes the entry at selectedPosition from the
 * activity's address list, shows or hides the empty layout based on the remaining size, and
 * refreshes the adapter. Other codes toast the message.
 */
package com.example.shopcode.activity.home.mine;

import android.view.View;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class MyAddressDeleteConsumer implements ThrowingConsumer {
    public final MyAddressActivity activity;

    public MyAddressDeleteConsumer(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.getCode() == 1) {
            // selectedPosition must still point at the deleted item when the response arrives.
            activity.addresses.remove(activity.selectedPosition);
            if (activity.addresses == null || activity.addresses.size() == 0) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                activity.emptyLayout.setVisibility(View.GONE);
            }
            activity.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
