package razerdp.basepopup;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Each changed value only triggers the popup call; the value is ignored and the stored anchor and
 * flag (position mode) are used. It sits in BasePopup's package because the show call that takes
 * the flag, tryToShowPopup, is package-private there.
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
        this.popupWindow.tryToShowPopup(this.anchorView, this.flag);
    }
}
