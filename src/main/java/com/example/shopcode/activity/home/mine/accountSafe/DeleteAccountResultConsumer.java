/*
 * Reacts to a server reply by always showing its message as a toast. When the code is 1 it also
 * posts a MymessageStateBean event, clears the stored "user_table" preferences, posts a
 * LogoutEvent, then finishes the held activity and opens MainActivity.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import android.content.Intent;

import com.example.shopcode.MainActivity;
import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.beans.MymessageStateBean;
import com.example.shopcode.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.UserPrefs;

public class DeleteAccountResultConsumer implements ThrowingConsumer {
    public final DeleteAccountActivity activity;

    public DeleteAccountResultConsumer(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        BaseBean body = (BaseBean) obj;
        ToastUtils.show(body.getMsg());
        // Only code 1 counts as success. Any other code just shows the message and leaves the
        // screen open.
        if (body.getCode() == 1) {
            EventBus.getDefault().post(new MymessageStateBean());
            UserPrefs.getInstance("user_table").clear();
            EventBus.getDefault().post(new LogoutEvent());
            activity.finish();
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
    }
}
