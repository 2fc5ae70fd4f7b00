/*
 * A Button whose performClick forwards a click only when more than 2000 ms have gone by since the
 * last forwarded one.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiLongClickBtn extends Button {

    public long lastClickTime;

    public NoMultiLongClickBtn(Context context) {
        super(context);
    }

    public NoMultiLongClickBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiLongClickBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // After an accepted click at T, taps up to T+2000 are swallowed and return false; T+2001
        // is the first to pass, and it restarts the window.
        if (time > 2000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
