// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): a
// vertical wheel of text items; dragging scrolls it, and on release it settles on the nearest
// item (unnamed.WheelScrollTask does the settling, step by step, through this view's handler).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.WheelScrollTask;

public class WheelView extends View {

    /** Told which item the wheel has settled on. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;

    /** Whether the wheel wraps around. */
    public boolean isLoop = false;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_INVALIDATE_LOOP_VIEW:
                    invalidate();
                    break;
                case WHAT_SMOOTH_SCROLL:
                    smoothScroll();
                    break;
                case WHAT_ITEM_SELECTED:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> mFuture;

    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mItems = new ArrayList<>();
    private OnItemSelectedListener mListener;
    /**
     * Fixed at five, with no setter, unlike the library's adjustable count of visible items.
     */
    private final int mItemsVisible = 5;
    private float mItemHeight;
    private float mTotalScrollY;
    private int mInitPosition;
    private int mSelectedItem;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, attrs are not read for styling: text size is fixed at 18sp and the
     * centre and outer colours are hard-coded.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mPaintCenter.setTextSize(textSize);
        mPaintCenter.setColor(0xff2a2a2a);
        mPaintCenter.setTextAlign(Paint.Align.CENTER);
        mPaintOuter.setTextSize(textSize);
        mPaintOuter.setColor(Color.GRAY);
        mPaintOuter.setTextAlign(Paint.Align.CENTER);
        mItemHeight = textSize * 2.2f;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mTotalScrollY = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mInitPosition = currentItem;
        mSelectedItem = currentItem;
        mTotalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mSelectedItem;
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public int getInitPosition() {
        return mInitPosition;
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public float getTotalScrollY() {
        return mTotalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    /** Stops the running settle task. */
    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /** Settles the wheel on the item nearest to the centre. */
    private void smoothScroll() {
        cancelFuture();
        float offset = (mTotalScrollY % mItemHeight + mItemHeight) % mItemHeight;
        int distance = (int) (offset > mItemHeight / 2 ? mItemHeight - offset : -offset);
        mFuture = mExecutor.scheduleWithFixedDelay(new WheelScrollTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    private int currentIndex() {
        int change = Math.round(mTotalScrollY / mItemHeight);
        int count = mItems.size();
        if (count == 0) {
            return 0;
        }
        int index = mInitPosition + change;
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    private void onItemSelected() {
        mSelectedItem = currentIndex();
        if (mListener != null) {
            mListener.onItemSelected(mSelectedItem);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mItemHeight * mItemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Items are drawn flat at even spacing, without the library's curved, scaled wheel effect.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float exact = mInitPosition + mTotalScrollY / mItemHeight;
        int first = (int) Math.floor(exact) - mItemsVisible / 2 - 1;
        int last = (int) Math.ceil(exact) + mItemsVisible / 2 + 1;
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (isLoop) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + (i - exact) * mItemHeight;
            boolean center = Math.abs(y - centerY) < mItemHeight / 2;
            canvas.drawText(mItems.get(index), getWidth() / 2f, y + baseline, center ? mPaintCenter : mPaintOuter);
        }
    }

    /**
     * Unlike the library, there is no fling and no tap-to-select here: a drag moves the wheel
     * one-for-one with the finger, and release or cancel only settles on the nearest item.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getRawY();
                mLastY = event.getRawY();
                mTotalScrollY += dy;
                if (!isLoop) {
                    float top = -mInitPosition * mItemHeight;
                    float bottom = (mItems.size() - 1 - mInitPosition) * mItemHeight;
                    mTotalScrollY = Math.max(top, Math.min(bottom, mTotalScrollY));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                smoothScroll();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
