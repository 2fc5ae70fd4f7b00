// Stand-in for Getui one-click login SDK's EloginActivityParam (not served): the views of the app's own login screen handed to the SDK.
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class EloginActivityParam {
    Activity activity;
    TextView numberTextview;
    TextView sloganTextview;
    View loginButton;
    CheckBox privacyCheckbox;
    TextView privacyTextview;
    UIErrorListener uiErrorListener;
    View.OnClickListener loginOnClickListener;

    public EloginActivityParam setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public EloginActivityParam setNumberTextview(TextView view) {
        this.numberTextview = view;
        return this;
    }

    public EloginActivityParam setSloganTextview(TextView view) {
        this.sloganTextview = view;
        return this;
    }

    public EloginActivityParam setLoginButton(View view) {
        this.loginButton = view;
        return this;
    }

    public EloginActivityParam setPrivacyCheckbox(CheckBox view) {
        this.privacyCheckbox = view;
        return this;
    }

    public EloginActivityParam setPrivacyTextview(TextView view) {
        this.privacyTextview = view;
        return this;
    }

    public EloginActivityParam setUiErrorListener(UIErrorListener listener) {
        this.uiErrorListener = listener;
        return this;
    }

    public EloginActivityParam setLoginOnClickListener(View.OnClickListener listener) {
        this.loginOnClickListener = listener;
        return this;
    }

    /** Told when the app's login screen does not meet the SDK's rules. */
    public interface UIErrorListener {
        void onError(String msg);
    }
}
