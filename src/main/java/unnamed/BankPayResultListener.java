package unnamed;

import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.popup.BankPaySmsCheckPopup;

/**
 * Bank-card SMS check passed on the order detail (the result page is already open): the order
 * detail below reloads, so it shows the new state when the user comes back.
 */
public class BankPayResultListener implements BankPaySmsCheckPopup.SmsVerifyCallback {
    public final OrderDetailsActivity activity;

    public BankPayResultListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerified() {
        activity.loadOrderDetail(activity.orderId);
    }
}
