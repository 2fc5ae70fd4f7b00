/*
 * Handles a failed unbind request: closes the loading dialog if it is showing, then shows
 * ErrorReporter's message for the throwable as a toast.
 */
package com.example.shopcode.popup;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 错误
 */
public class UnbindBankCardErrorConsumer implements ThrowingConsumer {
    private final UnbindBankCardPopup popup;

    public UnbindBankCardErrorConsumer(UnbindBankCardPopup unbindBankCardPopup) {
        popup = unbindBankCardPopup;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        // The null and visibility check keeps this from acting on a dialog that was never set or
        // already closed.
        if (popup.dialog != null && popup.dialog.isShowing()) {
            popup.dialog.dismiss();
        }
        ToastUtils.show(ErrorReporter.getMessage(throwable));
    }
}
