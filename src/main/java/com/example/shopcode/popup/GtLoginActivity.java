/*
 * Hosts a one-tap login screen driven by the GY SDK. It builds the privacy text from the SDK's
 * pre-login result and hands the number, slogan, login button, privacy checkbox and privacy text
 * views to an EloginActivityParam. It then starts eAccountLogin with a timeout argument of 5000.
 * Cancel, the checkbox, the privacy link, UI errors, login clicks and the final result are each
 * handled by their own listener class, each built with this activity.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.shopcode.R;
import com.g.gysdk.EloginActivityParam;
import com.g.gysdk.GYManager;
import com.g.gysdk.GyPreloginResult;

import unnamed.CancelClickListener;
import unnamed.LoadingDialog;
import unnamed.LoginClickListener;
import unnamed.LoginResultCallback;
import unnamed.LoginUiErrorListener;
import unnamed.PrivacyCheckClickListener;
import unnamed.PrivacyClickSpan;

public class GtLoginActivity extends Activity implements View.OnClickListener{

    public Activity activity;
    public LoadingDialog loginDialog;
    public CheckBox privacyCheckBox;

    /**
     * Dismisses the loading dialog only when one exists and is showing, so a null or already
     * hidden dialog is left alone and repeated calls do nothing.
     */
    public static void dismissLoginDialog(GtLoginActivity activity) {
        Dialog dialog = activity.loginDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loginDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_gt_login);
        // The field holds this activity and is what setActivity receives below.
        GtLoginActivity.this.activity = this;
        TextView tvNumber = findViewById(R.id.tv_number);
        TextView tvSlogan = findViewById(R.id.tv_slogan);
        View btnLogin = findViewById(R.id.btn_login);
        CheckBox checkBox = findViewById(R.id.checkbox);
        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        findViewById(R.id.cancelView).setOnClickListener(new CancelClickListener(this));
        checkBox.setOnClickListener(new PrivacyCheckClickListener(this));
        // The checkbox is kept in a public field as well as passed to the SDK, so code outside
        // onCreate can reach it.
        privacyCheckBox = checkBox;

        tvPrivacy.setLineSpacing(8f, 1.0f);
        // 让协议链接可以点击
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        // A pre-login result must already be available: a null result, or a null privacy name,
        // throws here.
        GyPreloginResult preloginResult = GYManager.getInstance().getPreLoginResult();
        tvPrivacy.setText("");
        tvPrivacy.append("登录即认可");
        String privacyName = preloginResult.getPrivacyName();
        String privacyUrl = preloginResult.getPrivacyUrl();
        SpannableString spannableString = new SpannableString(privacyName);
        // The click span covers the whole privacy name, from index 0 to its length, and is given
        // both the name and the URL.
        spannableString.setSpan(new PrivacyClickSpan(this, privacyName, privacyUrl), 0, privacyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.append(spannableString);
        tvPrivacy.append("并使\u2f64用本机号码登录");
        EloginActivityParam eloginActivityParam = new EloginActivityParam().setActivity(activity)
                .setNumberTextview(tvNumber)
                .setSloganTextview(tvSlogan)
                .setLoginButton(btnLogin)
                .setPrivacyCheckbox(checkBox)
                .setPrivacyTextview(tvPrivacy)
                .setUiErrorListener(new LoginUiErrorListener(this))
                .setLoginOnClickListener(new LoginClickListener(this));
        // 5 * 1000 passes 5000 as the timeout argument; the outcome of the login goes to
        // LoginResultCallback.
        GYManager.getInstance().eAccountLogin(eloginActivityParam, 5 * 1000, new LoginResultCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }

}
