/*
 * Puts the user's phone number into the settings screen's about text when the user-info response
 * has code 1 and carries data. A code-1 response without data leaves the text as it was. Other
 * codes toast the message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.UserInfoEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class SettingsUserInfoHandler implements ThrowingConsumer {
    public final SettingsActivity activity;

    public SettingsUserInfoHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserInfoEntity entity = (UserInfoEntity) o;
        if (entity.getCode() == 1) {
            if (entity.getData() != null) {
                String phone = entity.getData().getUser_tel();
                activity.aboutText.setText(phone);
            }
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
