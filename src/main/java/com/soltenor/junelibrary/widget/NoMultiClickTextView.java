/*
 * An AppCompatTextView that filters performClick, passing a click only when more than 1500 ms have
 * elapsed since the last passed click.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClickTextView extends AppCompatTextView {

    public long lastClickTime;

    public NoMultiClickTextView(Context context) {
        super(context);
    }

    public NoMultiClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // A 1500 ms gap is refused and a 1501 ms gap is accepted; the return value is false
        // whenever the click is swallowed.
        if (time > 1500) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
