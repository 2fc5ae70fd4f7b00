/*
 * Closes the confirm-order activity when the bank-payment SMS popup reports successful
 * verification. The callback does nothing else.
 */
package unnamed;

import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.popup.BankPaySmsCheckPopup;

/**
 * 确认订单界面的弹出窗口回调
 */

public class ConfirmOrderPopupListener implements BankPaySmsCheckPopup.SmsVerifyCallback {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderPopupListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerified() {
        this.activity.finish();
    }
}
