package unnamed;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.views.ChooseRefundTypeDialog;

/**
 * The apply-refund screen as seen by the refund-type sheet: the picked type ("2" refund only,
 * "1" return and refund) is written into {@link #activity}.
 */
public final class ApplyRefundTypePicker implements ChooseRefundTypeDialog.RefundTypePicker {
    public final ApplyRefundActivity activity;

    public ApplyRefundTypePicker(ApplyRefundActivity activity) {
        this.activity = activity;
    }
}
