package unnamed;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.views.ChooseReasonDialog;

/**
 * The apply-refund screen as seen by the reason sheet: the picked reason is written into
 * {@link #activity}, which switches to the money / photo layout for broken goods.
 */
public final class ApplyRefundReasonPicker implements ChooseReasonDialog.ReasonPicker {
    public final ApplyRefundActivity activity;

    public ApplyRefundReasonPicker(ApplyRefundActivity activity) {
        this.activity = activity;
    }
}
