/*
 * Success callback for a logout request. Once the response arrives, it closes the edit screen it
 * was given and then posts a LogoutEvent on the default EventBus, so subscribers elsewhere can
 * react.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThrowingConsumer;

public class LogoutConsumer implements ThrowingConsumer {
    public final EditDataActivity activity;

    public LogoutConsumer(EditDataActivity editDataActivity) {
        this.activity = editDataActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast throws ClassCastException if the value is not a BaseBean. The bean's contents
        // are not checked, so any delivered response finishes the screen.
        BaseBean bean = (BaseBean) obj;
        this.activity.finish();
        EventBus.getDefault().post(new LogoutEvent());
    }
}
