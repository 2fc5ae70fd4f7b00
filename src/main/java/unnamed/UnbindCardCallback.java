package unnamed;

import com.example.shopcode.activity.home.mine.accountSafe.PayBankCardListActivity;
import com.example.shopcode.popup.UnbindBankCardPopup;

/**
 * The bank-card list's link given to the unbind popup (UnbindBankCardPopup.UnbindCallback, which
 * declares no method): it names the list screen the popup was opened from.
 */
public final class UnbindCardCallback implements UnbindBankCardPopup.UnbindCallback {
    public final PayBankCardListActivity activity;

    public UnbindCardCallback(PayBankCardListActivity activity) {
        this.activity = activity;
    }
}
