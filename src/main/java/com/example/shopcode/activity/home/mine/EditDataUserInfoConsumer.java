/*
 * Fills the edit-profile screen from a user-info response. On code 1 it stores the phone and name
 * on the activity, shows the name in secondLabel, puts the phone (masked by PhoneFormatter) or a
 * bind prompt in headerText, loads the avatar, and writes teamwork_num into firstLabel. Other
 * codes toast the message.
 */
package com.example.shopcode.activity.home.mine;

import android.text.TextUtils;

import com.example.shopcode.beans.UserInfoEntity;
import com.example.shopcode.databinding.ActivityEditdataBinding;

import unnamed.ImageLoader;
import unnamed.PhoneFormatter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 获取用户信息成功回调 */
public class EditDataUserInfoConsumer implements ThrowingConsumer {
    public final EditDataActivity activity;

    public EditDataUserInfoConsumer(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        UserInfoEntity editDataEntity = (UserInfoEntity) t;
        if (editDataEntity.getCode() == 1) {
            activity.phone = editDataEntity.getData().getUser_tel();
            activity.userName = editDataEntity.getData().getName();
            ((ActivityEditdataBinding) activity.binding).secondLabel.setText(activity.userName);
            // A null or empty phone shows the bind-phone prompt instead of going through
            // PhoneFormatter.
            if (TextUtils.isEmpty(activity.phone)) {
                activity.headerText.setText("点击绑定手机号");
            } else {
                activity.headerText.setText(PhoneFormatter.mask(activity.phone));
            }
            ImageLoader.loadImage(activity, editDataEntity.getData().getUser_avatar(), activity.avatarImage);
            ((ActivityEditdataBinding) activity.binding).firstLabel.setText(editDataEntity.getData().getTeamwork_num() + "");
        } else {
            ToastUtils.show(editDataEntity.getMsg());
        }
    }
}
