/*
 * Builds the popup for one-tap login with the device's phone number. It inflates the dialog
 * layout, fills the privacy line with a clickable span taken from the SDK's pre-login result, and
 * hands the number, slogan, login button, checkbox and privacy views to GYManager.eAccountLogin.
 * QuickLoginCallback receives the outcome, reads this popup's callback to continue the login, and
 * closes the popup with dismissLoadingDialog and dismiss. The constructor starts the login as soon
 * as the popup is created, so a pre-login result must already exist; LoginActivity constructs the
 * popup only when isPreLoginResultValid reports true.
 */
package com.example.shopcode.activity.login;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.shopcode.R;
import com.g.gysdk.EloginActivityParam;
import com.g.gysdk.GYManager;
import com.g.gysdk.GyPreloginResult;

import razerdp.basepopup.BasePopupWindow;

import unnamed.PrivacyCheckClickListener;
import unnamed.QuickLoginClickListener;
import unnamed.PrivacyClickableSpan;
import unnamed.UiErrorListener;
import unnamed.LoadingDialog;
import unnamed.BindClickListener;

public class GtQuickLoginPopup extends BasePopupWindow {

    public static final int NO_FLAGS = 0x0000;

    public Activity activity;
    public GtQuickLoginPopup.OnTokenListener callback;
    /**
     * Read only through dismissLoadingDialog, which checks it for null first.
     */
    public LoadingDialog loadingDialog;

    public CheckBox privacyCheckBox;

    public GtQuickLoginPopup(Activity act, GtQuickLoginPopup.OnTokenListener listener) {
        super(act, 0, 0);
        this.activity = act;
        this.callback = listener;
        setContentView(R.layout.activity_login_dialog);
        // Touches outside the popup do not dismiss it.
        setOutSideDismiss(false);
        TextView phoneTv = findViewById(R.id.number_tv);//电话显示控件
        TextView sloganTv = findViewById(R.id.tv_slogan);

        View loginView = findViewById(R.id.tv_today_watch);

        CheckBox privacyCb = findViewById(R.id.checkbox);
        TextView privacyTv = findViewById(R.id.privacy_tv);

        findViewById(R.id.login_delete_popup).setOnClickListener(new BindClickListener(this));

        privacyCb.setOnClickListener(new PrivacyCheckClickListener(this));
        // Stored in a field so that code outside the constructor can reach the checkbox.
        privacyCheckBox = privacyCb;

        privacyTv.setLineSpacing(8, 1);
        // LinkMovementMethod is what lets the privacy span receive taps.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());


        // Precondition: the SDK must already hold a pre-login result here, because the privacy
        // name and URL come from it.
        GyPreloginResult preLoginResult = GYManager.getInstance().getPreLoginResult();
        String privacyName = preLoginResult.getPrivacyName();
        String privacyClauseUrl = preLoginResult.getPrivacyUrl();

        StringBuilder privacyText = new StringBuilder();
        // The text is built as a prefix, then the privacy name with a clickable span over its full
        // length, then a suffix, so the span covers exactly the name.
        privacyTv.setText("");
        privacyText.append("登录即认可");
        privacyTv.append(String.valueOf(privacyText));
        SpannableString ss1 = new SpannableString(privacyName);
        PrivacyClickableSpan span = new PrivacyClickableSpan(this, privacyName, privacyClauseUrl);
        ss1.setSpan(span, 0, privacyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTv.append(ss1);
        privacyTv.append("并使⽤用本机号码登录");


        EloginActivityParam eloginActivityParam = new EloginActivityParam();
        eloginActivityParam
                .setActivity(activity)
                .setNumberTextview(phoneTv)
                .setSloganTextview(sloganTv)
                .setLoginButton(loginView)
                .setPrivacyCheckbox(privacyCb)
                .setPrivacyTextview(privacyTv)
                .setUiErrorListener(new UiErrorListener(this))
                .setLoginOnClickListener(new QuickLoginClickListener(this));

        // Starts the login at once; the results arrive in QuickLoginCallback, which holds this
        // popup.
        GYManager.getInstance().eAccountLogin(eloginActivityParam, 5000, new QuickLoginCallback(this));

    }

    /**
     * Static helper called by QuickLoginCallback. It dismisses only a dialog that exists and is
     * showing, so repeat calls do nothing once the dialog is hidden.
     */
    public static void dismissLoadingDialog(GtQuickLoginPopup obj) {

        if (obj.loadingDialog != null && obj.loadingDialog.isShowing()) {

            obj.loadingDialog.dismiss();
        }

    }

    /**
     * Has no methods. QuickLoginCallback casts it to TokenLoginListener to call loginWithToken, so
     * the listener passed in must be a TokenLoginListener.
     */
    public interface OnTokenListener {
    }
}
