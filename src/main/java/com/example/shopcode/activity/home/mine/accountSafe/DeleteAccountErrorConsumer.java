/*
 * Shows the message that ErrorReporter derives from an error as a toast. The object received must
 * be a Throwable, or the cast fails.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class DeleteAccountErrorConsumer implements ThrowingConsumer {
    public DeleteAccountErrorConsumer(DeleteAccountActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable e = (Throwable) obj;
        ToastUtils.show(ErrorReporter.getErrorMessage(e));
    }
}
