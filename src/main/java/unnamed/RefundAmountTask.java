package unnamed;

import android.view.Gravity;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.popup.InputRefundMoneyConfirmPopup;

/**
 * Runs just after the refund-amount input closes: asks the user to confirm the typed amount
 * (InputRefundMoneyConfirmPopup, centred); on confirm the popup writes it into the screen's
 * amount view through {@link ConfirmCallback}.
 */
public final class RefundAmountTask implements Runnable {
    public final ApplyRefundActivity activity;
    public final String amountText;

    public RefundAmountTask(ApplyRefundActivity activity, String amountText) {
        this.activity = activity;
        this.amountText = amountText;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        InputRefundMoneyConfirmPopup popup = new InputRefundMoneyConfirmPopup(activity, amountText, new ConfirmCallback(this));
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    /** The confirm popup's way back to the task (and so to the screen and the amount). */
    public static final class ConfirmCallback implements InputRefundMoneyConfirmPopup.RefundConfirmListener {
        public final RefundAmountTask task;

        public ConfirmCallback(RefundAmountTask task) {
            this.task = task;
        }
    }
}
