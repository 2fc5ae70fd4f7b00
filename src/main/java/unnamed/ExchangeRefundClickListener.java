package unnamed;

import android.view.View;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.views.ChooseReasonDialog;

/**
 * Apply refund, "reason" row: opens the reason sheet for the current refund type with the current
 * reason checked.
 */
public final class ExchangeRefundClickListener implements View.OnClickListener {
    public final ApplyRefundActivity activity;

    public ExchangeRefundClickListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ChooseReasonDialog(activity, activity.goodsReason, activity.refundType, new ApplyRefundReasonPicker(activity)).show();
    }
}
