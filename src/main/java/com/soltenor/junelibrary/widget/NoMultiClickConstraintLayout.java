/*
 * A ConstraintLayout that lets performClick reach its click listener only when more than 1000 ms
 * separate it from the previous accepted click.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickConstraintLayout extends ConstraintLayout {

    public long lastClickTime;

    public NoMultiClickConstraintLayout(Context context) {
        super(context);
    }

    public NoMultiClickConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Refused taps don't move lastClickTime, so the window runs from the last accepted click:
        // after one at T, a tap at T+900 is refused and one at T+1001 is accepted.
        if (time > 1000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
