package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import razerdp.basepopup.BasePopupWindow;

/**
 * Each changed value only triggers the popup call; the value is ignored and the stored anchor and
 * flag are used.
 */
public class PopupAnchorCallback implements Observer<Object> {

    public final BasePopupWindow popupWindow;
    public final View anchorView;
    public final boolean flag;

    public PopupAnchorCallback(BasePopupWindow basePopupWindow, View view, boolean flag) {
        this.popupWindow = basePopupWindow;
        this.anchorView = view;
        this.flag = flag;
    }

    @Override
    public void onChanged(Object obj) {
        this.popupWindow.showPopupWindow(this.anchorView);
    }
}
