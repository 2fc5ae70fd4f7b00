/*
 * Handles the save-address response. On code 1 it toasts success, returns the saved address data
 * to the caller under the "address" extra with RESULT_OK, and finishes the activity. Otherwise it
 * toasts the server message and the screen stays open.
 */
package com.example.shopcode.activity.home.mine;

import android.app.Activity;
import android.content.Intent;

import com.example.shopcode.beans.AddAddressEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class AddAddressSaveConsumer implements ThrowingConsumer {
    public final AddAddressActivity activity;

    public AddAddressSaveConsumer(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        AddAddressEntity addAddressEntity = (AddAddressEntity) t;
        if (addAddressEntity.getCode() == 1){
            ToastUtils.show("添加成功");
            Intent intent = new Intent();
            intent.putExtra("address", addAddressEntity.getData());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }else {
            ToastUtils.show(addAddressEntity.getMsg());
        }
    }
}
