// Stand-in for XPopup's XPopup entry point (library not served): the builder that hands out a custom popup to show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Returns the popup itself; call show() on it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
