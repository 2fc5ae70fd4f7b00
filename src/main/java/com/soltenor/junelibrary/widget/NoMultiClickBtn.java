/*
 * A Button that forwards performClick only when more than 1500 ms have passed since the last
 * forwarded click, which is recorded in lastClickTime.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickBtn extends Button {

    public long lastClickTime;

    public NoMultiClickBtn(Context context) {
        super(context);
    }

    public NoMultiClickBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Exactly 1500 ms is still refused because the test is strict; setting lastClickTime to 0
        // lets the next click through.
        if (time > 1500) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
