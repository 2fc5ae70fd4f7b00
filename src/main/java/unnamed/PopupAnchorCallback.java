package unnamed;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * Each accepted value only triggers the popup call; the value is ignored and the stored anchor and
 * flag are used.
 */
public class PopupAnchorCallback implements ValueConsumer {

    public final BasePopupWindow popupWindow;
    public final View anchorView;
    public final boolean flag;

    public PopupAnchorCallback(BasePopupWindow basePopupWindow, View view, boolean flag) {
        this.popupWindow = basePopupWindow;
        this.anchorView = view;
        this.flag = flag;
    }

    @Override
    public void accept(Object obj) {
        this.popupWindow.showPopupWindow(this.anchorView);
    }
}
