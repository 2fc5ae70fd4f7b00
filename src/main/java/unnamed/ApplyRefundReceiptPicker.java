package unnamed;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.views.ChooseReceiptStatusDialog;

/**
 * The apply-refund screen as seen by the goods-received sheet: the picked state ("1" received,
 * "2" not received) is written into {@link #activity}.
 */
public final class ApplyRefundReceiptPicker implements ChooseReceiptStatusDialog.ReceiptStatusPicker {
    public final ApplyRefundActivity activity;

    public ApplyRefundReceiptPicker(ApplyRefundActivity activity) {
        this.activity = activity;
    }
}
