/*
 * Handles the save-address response. On code 1 it toasts success, returns RESULT_OK with the saved
 * data and closes the screen. Otherwise it toasts the server message and stays open.
 */
package com.example.shopcode.activity.home.mine;

import android.app.Activity;
import android.content.Intent;

import com.example.shopcode.beans.AddAddressEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class EditAddressSaveHandler implements ThrowingConsumer {
    public final EditAddressActivity activity;

    public EditAddressSaveHandler(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AddAddressEntity entity = (AddAddressEntity) o;
        if (entity.getCode() == 1) {
            ToastUtils.show("修改成功");
            Intent intent = new Intent();
            // The saved data travels back to the calling screen under the key "address".
            intent.putExtra("address", entity.getData());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
