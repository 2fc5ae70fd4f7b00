/*
 * A plain View that lets performClick through only after more than 1000 ms since the previous
 * click it let through.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickView extends View {

    public long lastClickTime;

    public NoMultiClickView(Context context) {
        super(context);
    }

    public NoMultiClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Only accepted clicks update lastClickTime, so a tap every 600 ms gets through at 0, 1200
        // and 2400 ms, which is every other tap.
        if (time > 1000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
