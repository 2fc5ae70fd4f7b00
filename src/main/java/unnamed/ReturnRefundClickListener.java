package unnamed;

import android.view.View;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.views.ChooseReceiptStatusDialog;

/**
 * Apply refund, "goods status" row: opens the received / not received sheet with the current
 * state checked.
 */
public final class ReturnRefundClickListener implements View.OnClickListener {
    public final ApplyRefundActivity activity;

    public ReturnRefundClickListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ChooseReceiptStatusDialog(activity, activity.receiveState, new ApplyRefundReceiptPicker(activity)).show();
    }
}
