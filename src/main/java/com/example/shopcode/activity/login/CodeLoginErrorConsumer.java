/*
 * Error callback for the code-login request: it turns the thrown error into text with
 * ErrorReporter.describe and shows it as a toast. The activity passed to the constructor is not
 * kept.
 */
package com.example.shopcode.activity.login;

import unnamed.ThrowingConsumer;
import unnamed.ErrorReporter;
import unnamed.ToastUtils;

public class CodeLoginErrorConsumer implements ThrowingConsumer {
    public CodeLoginErrorConsumer(LoginActivity aThis) {
    }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.describe((Throwable) t));
    }
}
