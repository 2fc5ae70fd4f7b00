package com.example.shopcode.beans;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "get code" button: while it runs the button is disabled and shows the seconds
 * left, and when it ends the button is enabled again with its text restored.
 */
public class TimeCount extends CountDownTimer {
    public final Activity activity;
    public final TextView button;
    public final CharSequence originalText;

    public TimeCount(Activity activity, long millisInFuture, TextView button) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.button = button;
        this.originalText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        button.setEnabled(false);
        button.setText((millisUntilFinished / 1000L) + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(originalText);
    }
}
