/*
 * One click listener whose action is picked by the constructor overload used: each public
 * constructor passes a type code and its target to the private constructor, and onClick switches
 * on that code and casts target back to the class it was stored as. The close and finish codes
 * only dismiss or finish. The network codes build an ApiService call, run it on the computation
 * scheduler and deliver the result on the main thread to consumers that hold the same popup or
 * activity. The picker codes close the sheet first and then open PictureSelector's gallery with a
 * crop engine.
 */
package unnamed;

import android.view.View;

import com.example.shopcode.activity.goods.ZeroBuyDetailActivity;
import com.example.shopcode.activity.home.mine.BindPhoneActivity;
import com.example.shopcode.activity.home.mine.BindPhoneFailureConsumer;
import com.example.shopcode.activity.home.mine.BindPhoneLoginConsumer;
import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.login.GtQuickLoginPopup;
import com.example.shopcode.activity.order.GroupBuyMergeSuccessActivity;
import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.popup.BankPaySmsCheckPopup;
import com.example.shopcode.popup.BankPaySmsErrorConsumer;
import com.example.shopcode.popup.BankPaySmsMessageConsumer;
import com.example.shopcode.popup.CouponListPopup;
import com.example.shopcode.popup.CouponRulePopup;
import com.example.shopcode.popup.RegisterHintPopup;
import com.example.shopcode.popup.SelectPayBankCardPopup;
import com.example.shopcode.popup.ShareCodePopup;
import com.example.shopcode.popup.SystemMessageWithTitlePopup;
import com.example.shopcode.popup.UnbindBankCardConsumer;
import com.example.shopcode.popup.UnbindBankCardErrorConsumer;
import com.example.shopcode.popup.UnbindBankCardPopup;
import com.example.shopcode.views.InputCountPopup2;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

import java.util.HashMap;

import io.reactivex.internal.functions.Functions;

/**
 * One click listener shared by several screens and popups; the constructor picks what a click
 * does:
 * <ul>
 * <li>close / "not now" buttons of popups: the popup closes (the coupon list then reports the chosen
 * coupon, see CouponListPopup.onDismiss);</li>
 * <li>zero-buy detail: the back arrow closes the screen;</li>
 * <li>unbind bank card popup: "unbind" sends {@code card/secure/bind_card{card_id}};</li>
 * <li>bank SMS check popup: "resend" asks for a new SMS code ({@code Pay/sms{num}}) and restarts
 * the countdown.</li>
 * </ul>
 */
public class BindClickListener implements View.OnClickListener {
    /**
     * Type codes, one per kind of click. A new action needs a constant, a constructor that passes
     * it and a switch arm that casts target to the same class.
     */
    public static final int CLOSE_POPUP = 0;
    public static final int CLOSE_XPOPUP = 1;
    public static final int FINISH = 2;
    public static final int UNBIND_CARD = 3;
    public static final int RESEND_SMS = 4;
    public static final int PICK_AVATAR = 5;
    public static final int BIND_PHONE = 6;
    public static final int PICK_REFUND_PHOTO = 7;

    /**
     * Both fields are fixed at construction, so a listener always does the same thing.
     */
    public final int type;
    /**
     * Held as Object. The switch arm for type casts it back, so a target of another class would
     * throw ClassCastException on the first click.
     */
    public final Object target;

    public BindClickListener(CouponListPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public BindClickListener(CouponRulePopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public BindClickListener(RegisterHintPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public BindClickListener(SystemMessageWithTitlePopup popup) {
        this(CLOSE_POPUP, popup);
    }

    public BindClickListener(InputCountPopup2 popup) {
        this(CLOSE_POPUP, popup);
    }

    /** One-tap login popup: the close button closes it. */
    public BindClickListener(GtQuickLoginPopup popup) {
        this(CLOSE_POPUP, popup);
    }

    /** Share-code popup: the code is already on the clipboard, the button closes the popup. */
    public BindClickListener(ShareCodePopup popup) {
        this(CLOSE_POPUP, popup);
    }

    /**
     * This popup takes CLOSE_XPOPUP, so onClick casts it to XPopup's BasePopupView rather than to
     * BasePopupWindow.
     */
    public BindClickListener(SelectPayBankCardPopup popup) {
        this(CLOSE_XPOPUP, popup);
    }

    public BindClickListener(ZeroBuyDetailActivity activity) {
        this(FINISH, activity);
    }

    /** Group-buy success screen: its second button closes the screen as well. */
    public BindClickListener(GroupBuyMergeSuccessActivity activity) {
        this(FINISH, activity);
    }

    public BindClickListener(UnbindBankCardPopup popup) {
        this(UNBIND_CARD, popup);
    }

    public BindClickListener(BankPaySmsCheckPopup popup) {
        this(RESEND_SMS, popup);
    }

    /** Profile avatar sheet: "album" picks one image, crops it 1:1 and uploads it (AvatarUploadCallback). */
    public BindClickListener(EditDataActivity activity) {
        this(PICK_AVATAR, activity);
    }

    /** Bind-phone screen: "bind" sends phone, SMS code and WeChat openid ({@code Login/bindTel}). */
    public BindClickListener(BindPhoneActivity activity) {
        this(BIND_PHONE, activity);
    }

    /** Apply-refund photo sheet: "album" picks one image, crops it and uploads it into the tapped slot. */
    public BindClickListener(ApplyRefundActivity activity) {
        this(PICK_REFUND_PHOTO, activity);
    }

    /**
     * Private, so type and target can only be paired through the typed constructors above.
     */
    private BindClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            // The constructors for BasePopup windows store this code, and dismiss runs that
            // popup's own onDismiss handling.
            case CLOSE_POPUP:
                ((razerdp.basepopup.BasePopupWindow) target).dismiss();
                break;
            case CLOSE_XPOPUP:
                ((com.lxj.xpopup.core.BasePopupView) target).dismiss();
                break;
            case FINISH:
                ((Activity) target).finish();
                break;
            case UNBIND_CARD: {
                UnbindBankCardPopup popup = (UnbindBankCardPopup) target;
                // LoadingDialog needs an Activity. With any other context no dialog is shown and
                // popup.dialog keeps its earlier value.
                if (popup.context instanceof Activity) {
                    popup.dialog = new LoadingDialog((Activity) popup.context);
                    popup.dialog.show();
                }
                // The card id comes from popup.cardInfo. The four subscribe arguments are onNext,
                // onError, onComplete and onSubscribe. The last two are empty, so only the two
                // consumers react, on the main thread.
                RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class)
                        .bindBankCard(popup.cardInfo.getId()).subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new UnbindBankCardConsumer(popup), new UnbindBankCardErrorConsumer(popup),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
                break;
            }
            case RESEND_SMS: {
                BankPaySmsCheckPopup popup = (BankPaySmsCheckPopup) target;
                // The SMS request uses the popup's payCode.
                RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class)
                        .sendPaySms(popup.payCode).subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new BankPaySmsMessageConsumer(popup), new BankPaySmsErrorConsumer(popup),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
                // Called right after subscribing and before any reply, so the countdown starts
                // whether the SMS request later succeeds or fails.
                popup.startResendCountdown();
                break;
            }
            case PICK_AVATAR: {
                EditDataActivity activity = (EditDataActivity) target;
                // The sheet is closed first so it is not left behind the gallery screen. If it was
                // never created there is nothing to close.
                if (activity.avatarDialog != null) {
                    activity.avatarDialog.dismiss();
                }
                // SINGLE mode with a maximum of 1 yields exactly one image. UCropFileEngine is an
                // inner class of the activity, hence activity.new.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.INSTANCE)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setMaxSelectNum(1)
                        .setCropEngine(activity.new UCropFileEngine())
                        .forResult(new AvatarUploadCallback(activity));
                break;
            }
            case BIND_PHONE: {
                BindPhoneActivity activity = (BindPhoneActivity) target;
                // Both inputs are trimmed, so surrounding spaces neither count toward the length
                // nor make an empty code look filled.
                String phone = activity.phoneInput.getText().toString().trim();
                String code = activity.codeInput.getText().toString().trim();
                // Only the length is checked. For example, "12345678901" passes, while 10
                // characters or an empty field shows a toast, and break ends the click without a
                // request.
                if (phone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    break;
                }
                // An empty code after trimming also stops here with a toast.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    break;
                }
                // The parameter map passed to bindTel. The openid is taken as it stands on the
                // activity.
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                map.put("openid", activity.openId);
                // This call goes through RetrofitClient.create, while the card and SMS calls use
                // RetrofitBuilder. Login success and failure are handled by the two consumers
                // holding the activity.
                RetrofitClient.create("https://api.shop.example/", ApiService.class).bindTel(map)
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new BindPhoneLoginConsumer(activity), new BindPhoneFailureConsumer(activity),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
                break;
            }
            case PICK_REFUND_PHOTO: {
                ApplyRefundActivity activity = (ApplyRefundActivity) target;
                // As with the avatar sheet, the photo sheet is closed before the gallery opens.
                if (activity.photoDialog != null) {
                    activity.photoDialog.dismiss();
                }
                // CropEngine is an inner class of the refund screen. RefundPhotoCallback receives
                // the single picked image.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.INSTANCE)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setMaxSelectNum(1)
                        .setCropEngine(activity.new CropEngine())
                        .forResult(new RefundPhotoCallback(activity));
                break;
            }
            // Every constructor passes one of the eight constants above, so this arm is not
            // reached.
            default:
                break;
        }
    }
}
