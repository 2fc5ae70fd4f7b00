// Stand-in for XPopup's BasePopupView (library not served): a dimmed full-window view laid over the activity that holds the popup's own layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() lays this view over the activity's window: a dim shadow that closes the popup when
 * touched, with the layout of getImplLayoutId() in a container placed by the subclass. The layout
 * is inflated and onCreate() runs once, on the first show; onShow() runs after each show,
 * onDismiss() after each dismiss. The back key closes the popup too.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Holds the popup's own layout; getMaxHeight() and a width cap bound its size. */
    final ContentContainer container;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        container = new ContentContainer(context);
        // Touches inside the popup must not reach the shadow's dismiss listener.
        container.setClickable(true);
        addView(container, containerLayoutParams());
    }

    /** Where the container sits in the window. */
    abstract LayoutParams containerLayoutParams();

    /** Widest the popup may be, in pixels. */
    abstract int maxContentWidth();

    /** The layout put in the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's greatest height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Lays the popup over its activity's window. */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
                container.addView(content);
            }
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        onShow();
        return this;
    }

    /** dismiss(): takes the popup off the window. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        onDismiss();
    }

    /** onCreate: the popup's layout has just been inflated. */
    protected void onCreate() {
    }

    /** onShow. */
    protected void onShow() {
    }

    /** onDismiss. */
    protected void onDismiss() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A FrameLayout whose measured size stays within the popup's limits. */
    final class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int maxWidth = maxContentWidth();
            if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            }
            int maxHeight = getMaxHeight();
            if (maxHeight > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    || MeasureSpec.getSize(heightMeasureSpec) > maxHeight)) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
