package com.example.shopcode.activity.home.mine.accountSafe;

import unnamed.ThrowingConsumer;

/**
 * One tick of the 60-second wait after a code was requested. Ticks arrive on the timer's thread,
 * so the seconds left (59 down to 0) are written to the send-code button on the main thread.
 */
public class SendCodeCountdownConsumer implements ThrowingConsumer<Long> {
    public final SetLoginPasswordActivity activity;

    public SendCodeCountdownConsumer(SetLoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long tick) throws Exception {
        final long secondsLeft = 60L - tick - 1L;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && secondsLeft > 0) {
                    activity.binding.tvSubmit.setText(secondsLeft + "s");
                }
            }
        });
    }
}
