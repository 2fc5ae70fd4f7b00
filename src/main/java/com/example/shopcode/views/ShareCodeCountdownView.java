package com.example.shopcode.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text that counts down to zero as "HH:mm:ss", once a second, from the time given to
 * setCountDown. The count stops when the view leaves the window.
 */
public class ShareCodeCountdownView extends AppCompatTextView {

    private CountDownTimer timer;

    public ShareCodeCountdownView(Context context) {
        super(context);
    }

    public ShareCodeCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareCodeCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts counting down from millis (a previous count is dropped). */
    public void setCountDown(long millis) {
        stop();
        show(Math.max(0, millis));
        if (millis <= 0) {
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
            }
        };
        timer.start();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
