/*
 * A root LinearLayout that lets callers read the left, top and right system-window insets through
 * getInsets, while LinearLayout's own fitSystemWindows sees only the bottom inset.
 */
package com.soltenor.junelibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLinearLayout extends LinearLayout {

	public RootLinearLayout(Context context) {
		super(context);
	}

	public RootLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RootLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * insets[3] is never written and stays 0; getInsets hands out this same array, so its values
	 * change as new insets arrive.
	 */
	public int[] insets = new int[4];

	// 记录左、上、右的系统窗口边距并清零，只保留底部边距交给父类处理
	@Override
	public final boolean fitSystemWindows(Rect rect) {
		this.insets[0] = rect.left;
		this.insets[1] = rect.top;
		this.insets[2] = rect.right;
		rect.left = 0;
		rect.top = 0;
		rect.right = 0;
		return super.fitSystemWindows(rect);
	}

	public final int[] getInsets() {
		return insets;
	}

}
