/*
 * An AppCompatImageView that drops any performClick call arriving within 1000 ms of the last one
 * it let through.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickImageView extends AppCompatImageView {

    public long lastClickTime;

    public NoMultiClickImageView(Context context) {
        super(context);
    }

    public NoMultiClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Returning false tells the caller that no listener ran; lastClickTime is public, so other
        // code can read the window or reset it.
        if (time > 1000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
