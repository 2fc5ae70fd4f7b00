/*
 * A RelativeLayout whose performClick passes a click through only when more than 1000 ms have
 * elapsed since the last accepted one; refused clicks return false and leave lastClickTime as it
 * was.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 防止点击事件短时间重复点击
 *
 */
public class NoMultiClicRelativeLayout extends RelativeLayout {

    public long lastClickTime;

    public NoMultiClicRelativeLayout(Context context) {
        super(context);
    }

    public NoMultiClicRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClicRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Clicks at 4000 and 4600 ms: the second gives 600 and is dropped, and a third at 5001
        // still passes because the window counts from 4000.
        if (time > 1000) {
            lastClickTime = currentTime;
            return super.performClick();
        }
        return false;
    }
}
