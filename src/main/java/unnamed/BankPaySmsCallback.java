package unnamed;

import com.example.shopcode.activity.order.fragment.OrderFragment;
import com.example.shopcode.popup.BankPaySmsCheckPopup;

/**
 * Bank-card SMS check passed for an order paid from the order list: the list reloads from its
 * first page (once it has loaded before), so the order shows its new state.
 */
public final class BankPaySmsCallback implements BankPaySmsCheckPopup.SmsVerifyCallback {
    public final OrderFragment fragment;

    public BankPaySmsCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerified() {
        if (fragment.loaded && fragment.isAdded()) {
            fragment.page = 0;
            fragment.loadOrders();
        }
    }
}
