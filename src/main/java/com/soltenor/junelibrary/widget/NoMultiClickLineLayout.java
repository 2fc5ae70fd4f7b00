/*
 * A LinearLayout whose performClick runs its listener only when the gap since the last run click
 * exceeds 1000 ms.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickLineLayout extends LinearLayout {

    public long lastClickTime;

    public NoMultiClickLineLayout(Context context) {
        super(context);
    }

    public NoMultiClickLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // The field starts at 0, so the first click passes; each accepted click restarts the 1000
        // ms window, while refused ones do not.
        if (time > 1000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
