package unnamed;

import android.view.View;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.views.ChooseRefundTypeDialog;

/**
 * Apply refund, "refund type" row: opens the type sheet (refund only / return and refund) with
 * the current type checked.
 */
public final class OnlyRefundClickListener implements View.OnClickListener {
    public final ApplyRefundActivity activity;

    public OnlyRefundClickListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ChooseRefundTypeDialog(activity, activity.refundType, new ApplyRefundTypePicker(activity)).show();
    }
}
