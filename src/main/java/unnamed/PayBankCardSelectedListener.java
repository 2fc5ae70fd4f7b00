package unnamed;

import com.example.shopcode.popup.SelectPayBankCardPopup;
import com.example.shopcode.views.PayBottomDialog;

/**
 * The card list opened from the pay dialog: the picked card goes to {@link #dialog} (see
 * SelectPayBankCardItemClickListener).
 */
public class PayBankCardSelectedListener implements SelectPayBankCardPopup.PaySelectListener {
    public final PayBottomDialog dialog;

    public PayBankCardSelectedListener(PayBottomDialog dialog) {
        this.dialog = dialog;
    }
}
