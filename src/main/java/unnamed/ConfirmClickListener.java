/*
 * One click handler serves three popups, chosen by which public constructor built it. All of them
 * funnel into a private constructor that stores the popup, an optional edit text, an untyped
 * listener and an optional context. With no edit text, as for the bank SMS popup, a click just
 * dismisses. Otherwise the trimmed text must parse as an integer of at least 1, and each failure
 * shows a toast and leaves the popup open.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.shopcode.popup.BankPaySmsCheckPopup;
import com.example.shopcode.views.InputCountPopup;
import com.example.shopcode.views.InputCountPopup2;

import razerdp.basepopup.BasePopupWindow;

/**
 * Buttons of two popups:
 * <ul>
 * <li>the quantity popups: "confirm" reads the typed count (at least 1) and hands it to the
 * listener, then closes;</li>
 * <li>the bank SMS check popup: its close icon closes it (the order stays unpaid).</li>
 * </ul>
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final BasePopupWindow popup;
    public final EditText editText;
    /**
     * Typed as Object because the three constructors pass unrelated listener types; onClick tests
     * its type before calling it.
     */
    public final Object listener;
    public final Context context;

    public ConfirmClickListener(InputCountPopup popup, EditText editText, InputCountPopup.OnCountConfirmListener listener) {
        this(popup, editText, listener, null);
    }

    public ConfirmClickListener(InputCountPopup2 popup, EditText editText, InputCountPopup2.CountPopupCallback callback) {
        this(popup, editText, callback, null);
    }

    public ConfirmClickListener(BankPaySmsCheckPopup popup, BankPaySmsCheckPopup.SmsVerifyCallback callback, Context context) {
        this(popup, null, callback, context);
    }

    private ConfirmClickListener(BasePopupWindow popup, EditText editText, Object listener, Context context) {
        this.popup = popup;
        this.editText = editText;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (editText == null) {
            popup.dismiss();
            return;
        }
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入数量");
            return;
        }
        int count;
        try {
            // Text with non-digits or beyond int range lands in the catch, e.g. "abc" or
            // "99999999999".
            count = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入正确的数量");
            return;
        }
        // Zero and negative counts are refused here.
        if (count < 1) {
            ToastUtils.show("数量不能小于1");
            return;
        }
        if (listener instanceof InputCountPopup.OnCountConfirmListener) {
            ((InputCountPopup.OnCountConfirmListener) listener).onCountConfirm(count);
        }
        popup.dismiss();
    }
}
