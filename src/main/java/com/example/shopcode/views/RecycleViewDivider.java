/*
 * An item decoration that reserves a gap after each child in getItemOffsets and paints a filled
 * rectangle into that gap in onDraw. Both methods ask drawsAfter, so the gap and the line are
 * always skipped for the same items. The constructor accepts only the two LinearLayoutManager
 * orientation constants and throws on any other value. onDraw walks only the attached children, so
 * only visible rows get lines.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured line between the rows of a RecyclerView. For a vertical list the orientation passed
 * is LinearLayoutManager.HORIZONTAL (the line runs horizontally, under each row); VERTICAL puts
 * the line right of each item. With lastItemDrawable off, no line follows the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Whether the last item gets a line too. */
    public boolean lastItemDrawable = true;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns true for every item while lastItemDrawable is set. Otherwise it returns false only
     * for the adapter's last position, and true when there is no adapter. A child without a
     * position reports -1, which counts as not last.
     */
    private boolean drawsAfter(View child, RecyclerView parent) {
        if (lastItemDrawable) {
            return true;
        }
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!drawsAfter(view, parent)) {
            // Skipped items get no gap, so no empty band is left where the line would be.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Leaves dividerHeight pixels below the child.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            // Leaves dividerHeight pixels to the right of the child.
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!drawsAfter(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The line starts past the child's bottom margin and spans the parent's width
                // inside its padding. For example, bottom 200, margin 8 and height 2 fill 208 to
                // 210.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // The line starts past the right margin and spans the parent's height inside its
                // padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
