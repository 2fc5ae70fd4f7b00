/*
 * Handles the delete-address response. On code 1 it toasts success, reports RESULT_OK to the
 * calling screen and closes the edit screen. Any other code shows the server's message and leaves
 * the screen open.
 */
package com.example.shopcode.activity.home.mine;

import android.app.Activity;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class EditAddressDeleteHandler implements ThrowingConsumer {
    public final EditAddressActivity activity;

    public EditAddressDeleteHandler(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean result = (BaseBean) o;
        if (result.getCode() == 1) {
            ToastUtils.show("删除成功");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.show(result.getMsg());
        }
    }
}
