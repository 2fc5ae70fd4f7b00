/*
 * Handles the user-info response: on code 1 the user's phone number is kept in activity.refundId
 * and shown as a contact line in amountText; otherwise the server message is toasted.
 */
package com.example.shopcode.activity.refund;

import com.example.shopcode.beans.UserInfoEntity;

import unnamed.LogBuilder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ApplyRefundUserInfoConsumer implements ThrowingConsumer {
    public final ApplyRefundActivity activity;

    public ApplyRefundUserInfoConsumer(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserInfoEntity userInfoEntity = (UserInfoEntity) o;
        if (userInfoEntity.getCode() == 1) {
            activity.refundId = userInfoEntity.getData().getUser_tel();
            activity.amountText.setText(LogBuilder.of("联系电话：").append(activity.refundId).toString());
        } else {
            ToastUtils.show(userInfoEntity.getMsg());
        }
    }
}
