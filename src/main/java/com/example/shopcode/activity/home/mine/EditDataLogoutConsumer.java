/*
 * Ignores the value it receives. It finishes the edit-profile activity and then posts a
 * LogoutEvent on the default EventBus.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThrowingConsumer;

/** 请求失败时关闭页面并通知退出登录 */
public class EditDataLogoutConsumer implements ThrowingConsumer {
    public final EditDataActivity activity;

    public EditDataLogoutConsumer(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
            activity.finish();
            EventBus.getDefault().post(new LogoutEvent());
    }
}
