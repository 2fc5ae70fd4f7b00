// Stand-in for XPopup's CenterPopupView (library not served): a popup in the middle of the window, at most 80% of its width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    LayoutParams containerLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    int maxContentWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
