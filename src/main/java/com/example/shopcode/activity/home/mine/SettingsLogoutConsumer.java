/*
 * Handles the logout response. On code 1 it clears the "user_table" UserPrefs store and toasts
 * that the user has logged out, without finishing the activity. Other codes toast the message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

public class SettingsLogoutConsumer implements ThrowingConsumer {
    public final SettingsActivity activity;

    public SettingsLogoutConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.getCode() == 1) {
            UserPrefs.getInstance("user_table").clear();
            ToastUtils.show("已退出");
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
