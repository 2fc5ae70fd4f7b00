/*
 * A FrameLayout that only performs a click when more than 1000 ms have passed since the previous
 * performed one, so fast repeat taps are blocked.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickLayout extends FrameLayout {

    public long lastClickTime;

    public NoMultiClickLayout(Context context) {
        super(context);
    }

    public NoMultiClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // With the last accepted click at 10000 ms, a tap at 10800 gives 800 and is refused; a tap
        // at 11001 gives 1001 and goes through.
        if (time > 1000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
