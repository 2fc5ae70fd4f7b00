/*
 * After a successful address operation (code 1), it calls loadAddressList on the activity to fetch
 * the list again; other codes show the server message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class MyAddressReloadConsumer implements ThrowingConsumer {
    public final MyAddressActivity activity;

    public MyAddressReloadConsumer(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.getCode() == 1) {
            activity.loadAddressList();
        }else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
