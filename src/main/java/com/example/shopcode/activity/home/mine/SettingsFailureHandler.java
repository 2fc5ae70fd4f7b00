/*
 * Error consumer for the settings screen that turns the Throwable into ErrorReporter's description
 * and toasts it.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class SettingsFailureHandler implements ThrowingConsumer {
    public SettingsFailureHandler(SettingsActivity activity) {}

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.describe((Throwable) o));
    }
}
