/*
 * Lays visible children out in rows that wrap at the padded width. onMeasure walks the children,
 * breaking a row when the next child plus childSpacing would overflow, then sums the row heights
 * and the rowSpacing gaps. onLayout repeats the same walk to place each child at the top of its
 * row. Both setters call requestLayout so that the two passes run again.
 */
package com.example.shopcode.sku.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children left to right and starts a new row when the next child would not fit the
 * width. {@link #setChildSpacing(int)} is the gap between children of a row,
 * {@link #setRowSpacing(float)} the gap between rows.
 */
public class FlowLayout extends ViewGroup {
    public int childSpacing;
    public float rowSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(float rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width no row ever wraps; otherwise a row may fill the width inside
        // the padding.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The rowWidth > 0 test keeps an over-wide child on a row of its own. For example,
            // with maxRowWidth 100 and spacing 10, children of 60 and 40 give 60+10+40=110 > 100,
            // so the 40 starts row two.
            if (rowWidth > 0 && rowWidth + childSpacing + w > maxRowWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                totalHeight += rowHeight;
                rows++;
                rowWidth = 0;
                rowHeight = 0;
            }
            // Spacing goes only between children, never before the first child of a row.
            rowWidth += (rowWidth > 0 ? childSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The loop never closes the last row, so it is counted here.
        if (rowWidth > 0) {
            usedWidth = Math.max(usedWidth, rowWidth);
            totalHeight += rowHeight;
            rows++;
        }
        if (rows > 1) {
            // The gaps are rowSpacing times (rows - 1), truncated once; 3 rows at 4.5 add 9.
            totalHeight += (int) (rowSpacing * (rows - 1));
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = Math.max(totalHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, so this matches the measure
            // test. With paddingLeft 0, x=70 after a 60-wide child and w=40 gives 110 > 100, which
            // wraps.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                // rowSpacing is truncated here for each gap, so 4.5 gives 4 per row.
                y += rowHeight + (int) rowSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + childSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
