/*
 * Handles the unbind bank card reply. It first closes the popup's loading dialog. On code 1 it
 * reloads the card list or schedules a recheck depending on the returned status, shows a centered
 * result popup and closes the unbind popup; any other code only shows the message as a toast.
 */
package com.example.shopcode.popup;

import android.view.Gravity;
import com.example.shopcode.beans.UnbindBankCardEntity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.MainHandlerHolder;
import unnamed.UnbindCardCallback;
import unnamed.UnbindStatusRetryTask;

public class UnbindBankCardConsumer implements ThrowingConsumer {

    private final UnbindBankCardPopup popup;

    public UnbindBankCardConsumer(UnbindBankCardPopup unbindBankCardPopup) {
        popup = unbindBankCardPopup;
    }

    @Override
    public void accept(Object o) throws Exception {
        UnbindBankCardEntity entity = (UnbindBankCardEntity) o;
        // Done before the code check so the loading dialog closes on both success and failure
        // replies.
        if (popup.dialog != null && popup.dialog.isShowing()) {
            popup.dialog.dismiss();
        }
        if (entity.getCode() == 1) {
            // The listener must be an UnbindCardCallback.
            if (popup.listener != null) {
                String status = entity.getData().getStatus();
                UnbindCardCallback callback = (UnbindCardCallback) popup.listener;
                if ("succeeded".equals(status)) {
                    callback.activity.loadBankCardList();
                } else {
                    // 未完成时延迟 3 秒再处理
                    MainHandlerHolder.getHandler().postDelayed(new UnbindStatusRetryTask(callback), 3000L);
                }
                // Shown for every status, not only succeeded, and receives that status string.
                BasePopupWindow successPopup = new UnBindBankCardSuccessPopup(callback.activity, status);
                successPopup.setPopupGravity(Gravity.CENTER);
                successPopup.showPopupWindow();
            }
            // Only reached on code 1, so after an error reply the unbind popup stays open.
            popup.dismiss(true);
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
