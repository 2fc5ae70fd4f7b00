/*
 * One click listener for close, cancel and send buttons, with the action picked by the constructor
 * overload. Each public constructor passes a type code and its target to the private constructor,
 * and onClick switches on the code and casts target back to the stored class. BasePopup windows
 * and XPopup views are dismissed, the one-click-login screen finishes, and the profile avatar
 * sheet closes. On the bind-phone screen, the number is checked and an SMS code is requested, with
 * the reply delivered on the main thread to consumers holding the screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.example.shopcode.activity.home.mine.BindPhoneActivity;
import com.example.shopcode.activity.home.mine.BindPhoneCodeConsumer;
import com.example.shopcode.activity.home.mine.BindPhoneErrorConsumer;
import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.popup.BalancePayPopup;
import com.example.shopcode.popup.CommissionDiscountPopup;
import com.example.shopcode.popup.CouponListPopup;
import com.example.shopcode.popup.GtLoginActivity;
import com.example.shopcode.popup.RegisterHintPopup;
import com.example.shopcode.popup.ShareCodePopup;
import com.example.shopcode.popup.SystemMessageCommonPopup;
import com.example.shopcode.popup.UnbindBankCardPopup;
import com.example.shopcode.popup.UserGetCouponListPopup;
import com.example.shopcode.views.InputCountPopup;

import io.reactivex.internal.functions.Functions;

/**
 * The close / cancel buttons of several popups and screens: a BasePopup popup or an XPopup view
 * closes, the avatar sheet of the profile screen closes, the one-click-login screen finishes.
 */
public class CancelClickListener implements View.OnClickListener {
    /**
     * Type codes. A new action needs a constant, a constructor that passes it and a switch arm
     * casting target to the same class.
     */
    public static final int CLOSE_POPUP = 0;
    public static final int CLOSE_XPOPUP = 1;
    public static final int FINISH = 2;
    public static final int CLOSE_AVATAR_SHEET = 3;
    public static final int SEND_BIND_CODE = 4;

    public final int type;
    /**
     * Held as Object. A target whose class does not match the cast in its type's arm would throw
     * ClassCastException when clicked.
     */
    public final Object target;

    public CancelClickListener(CouponListPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public CancelClickListener(InputCountPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public CancelClickListener(UnbindBankCardPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public CancelClickListener(RegisterHintPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public CancelClickListener(SystemMessageCommonPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public CancelClickListener(UserGetCouponListPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    /**
     * This popup and BalancePayPopup take CLOSE_XPOPUP, so they are dismissed through XPopup's
     * BasePopupView.
     */
    public CancelClickListener(CommissionDiscountPopup popup) {
        this(CLOSE_XPOPUP, popup);
    }

    public CancelClickListener(BalancePayPopup popup) {
        this(CLOSE_XPOPUP, popup);
    }

    /** Share-code popup: the code is already on the clipboard, the button closes the popup. */
    public CancelClickListener(ShareCodePopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public CancelClickListener(GtLoginActivity activity) {
        this(FINISH, activity);
    }

    public CancelClickListener(EditDataActivity activity) {
        this(CLOSE_AVATAR_SHEET, activity);
    }

    /** Bind-phone screen: "get code" sends the SMS code to the typed number ({@code /login/loginTel}). */
    public CancelClickListener(BindPhoneActivity activity) {
        this(SEND_BIND_CODE, activity);
    }

    /**
     * Private, so type and target are only paired through the typed constructors above.
     */
    private CancelClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case CLOSE_POPUP:
                ((razerdp.basepopup.BasePopupWindow) target).dismiss();
                break;
            case CLOSE_XPOPUP:
                ((com.lxj.xpopup.core.BasePopupView) target).dismiss();
                break;
            case FINISH:
                ((Activity) target).finish();
                break;
            // The profile screen itself stays open. Only its sheet closes, and only if it was
            // created.
            case CLOSE_AVATAR_SHEET: {
                EditDataActivity activity = (EditDataActivity) target;
                if (activity.avatarDialog != null) {
                    activity.avatarDialog.dismiss();
                }
                break;
            }
            case SEND_BIND_CODE: {
                BindPhoneActivity activity = (BindPhoneActivity) target;
                String phone = activity.phoneInput.getText().toString().trim();
                // Only the length is checked. An input that is not 11 characters long shows a
                // toast and sends no request.
                if (phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    break;
                }
                // The request runs on the computation scheduler, and both outcomes reach the
                // consumers on the main thread. The empty action and consumer fill the onComplete
                // and onSubscribe slots.
                RetrofitClient.create("https://api.shop.example/", ApiService.class).loginByTel(phone)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new BindPhoneCodeConsumer(activity), new BindPhoneErrorConsumer(activity),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
                break;
            }
            // Every constructor passes one of the five constants, so this arm is not reached.
            default:
                break;
        }
    }
}
