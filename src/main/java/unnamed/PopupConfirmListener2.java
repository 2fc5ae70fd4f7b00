package unnamed;

import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.example.shopcode.popup.DeliverCompanyConfirmPopup;

/**
 * Confirm of the courier popup on the refund detail: the popup sends the tracking number for
 * {@link #activity}'s after-sale (see DeliverCompanyConfirmPopup).
 */
public class PopupConfirmListener2 implements DeliverCompanyConfirmPopup.ConfirmListener {
    public final RefundDetailsActivity activity;

    public PopupConfirmListener2(RefundDetailsActivity activity) {
        this.activity = activity;
    }
}
