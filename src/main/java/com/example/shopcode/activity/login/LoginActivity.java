/*
 * Login screen offering verification-code, password, WeChat and one-tap phone login. onClick
 * dispatches by view id, checks the phone field and the agreement checkbox, then sends requests
 * whose RxJava results go to the consumer classes in this package. The code, password and one-tap
 * paths reach handleLoginSuccess on response code 1; it stores the token, posts LoginSuccessEvent,
 * navigates to redirectUrl when one is set, and finishes. passwordLogin is the shared mode flag:
 * refreshLoginMode and updateLoginButton both read it and must run again after it flips. initView
 * has to run before the other methods because it sets mBinding.
 */
package com.example.shopcode.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.activity.home.mine.accountSafe.SetLoginPasswordActivity;
import com.example.shopcode.activity.web.WebActivity;
import com.example.shopcode.databinding.ActivityLoginBinding;
import com.example.shopcode.event.LoginSuccessEvent;
import com.example.shopcode.views.NoUnderlineSpan;
import com.g.gysdk.GYManager;
import com.soltenor.junelibrary.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.PhoneTextWatcher;
import unnamed.CodeTextWatcher;
import unnamed.PasswordTextWatcher;
import unnamed.MapBuilder;
import unnamed.LoginGyCallback;
import unnamed.LabelFormatter;
import unnamed.CountdownSubscriber;
import unnamed.ToastUtils;
import unnamed.PasswordEncryptor;
import unnamed.GifFileEncoder;
import unnamed.ApiCall;
import unnamed.ApiService;
import unnamed.SchedulerHolder;
import unnamed.RetrofitHelper;
import unnamed.RetrofitClient;
import unnamed.ColorCompatHolder;
import unnamed.MainThreadScheduler;
import unnamed.PreLoginCallback;
import unnamed.LoginManager;
import unnamed.StringBuilderFactory;
import unnamed.Router;

/**
 * Registered under /login/login; the generated ARouter injector fills redirectUrl from the
 * redirect_url extra.
 */
@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Optional route to open after a successful login; when it is empty or null the activity just
     * finishes.
     */
    @Autowired
    public String redirectUrl;
    /**
     * false means code mode and true means password mode; it starts as false and the switch view
     * toggles it.
     */
    public boolean passwordLogin;
    /** The page's binding; the same object as {@code binding}, set first thing in initView. */
    public ActivityLoginBinding mBinding;

    /**
     * Shared success path for code, password and one-tap login. It stores the token in
     * LoginManager and in GifFileEncoder under ah_token, shows a toast, and posts
     * LoginSuccessEvent. When redirectUrl is set it forwards this intent's extras to that route,
     * and then it finishes the activity.
     */
    public static void handleLoginSuccess(LoginActivity activity, String token) {
        LoginManager.getInstance().token = token;
        GifFileEncoder.getInstance().putValue("ah_token", token);
        ToastUtils.show("登录成功");
        EventBus.getDefault().post(new LoginSuccessEvent());
        if (!TextUtils.isEmpty(activity.redirectUrl)) {
            Router.getInstance().build(activity.redirectUrl).with(activity.getIntent().getExtras()).navigation();
        }
        activity.finish();
    }

    @Override
    public void initView() {
        mBinding = binding;
        setToolbarVisible(false);
        mBinding.setClickListener(this);
        // Converts the screen height from pixels to dp and rounds by adding 0.5 before the int
        // cast; a density of 0 falls back to 1. Example: 2340 px at density 3.0 gives 780.5, which
        // becomes 780 dp.
        float heightDp = (float) getResources().getDisplayMetrics().heightPixels / (getResources().getDisplayMetrics().density > 0 ? getResources().getDisplayMetrics().density : 1) + 0.5f;
        // Screens shorter than 690 dp drop the header view.
        if ((int) heightDp < 690) {
            mBinding.headerView.setVisibility(View.GONE);
        }
        mBinding.codeEdit.addTextChangedListener(new PhoneTextWatcher(this));
        mBinding.phoneEdit.addTextChangedListener(new CodeTextWatcher(this));
        mBinding.passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        // Builds the initial code-mode form and the agreement text before the quick-login check.
        this.refreshLoginMode();
        // Pre-login runs only when the application has initialised the SDK; otherwise the one-tap
        // entry is hidden.
        if (MyApplication.instance.gtLoginInitialized) {
            GYManager.getInstance().ePreLogin(8000, new PreLoginCallback(this));
        } else {
            mBinding.quickLoginView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the login button background: the gradient when the phone and the current mode's second
     * field both have text, and the pale shape otherwise. The password is checked untrimmed, so a
     * password made of spaces counts; phone and code are trimmed.
     */
    public void updateLoginButton() {
        if (passwordLogin) {
            if (mBinding.passwordEdit.getEditableText().toString().length() > 0 && mBinding.phoneEdit.getEditableText().toString().trim().length() > 0) {
                mBinding.loginButton.setBackgroundResource(R.drawable.gradient_corner32_fd0434_e50430);
            } else {
                mBinding.loginButton.setBackgroundResource(R.drawable.shape_corner32_faabbb);
            }
        } else {
            if (mBinding.codeEdit.getEditableText().toString().trim().length() > 0 && mBinding.phoneEdit.getEditableText().toString().trim().length() > 0) {
                mBinding.loginButton.setBackgroundResource(R.drawable.gradient_corner32_fd0434_e50430);
            } else {
                mBinding.loginButton.setBackgroundResource(R.drawable.shape_corner32_faabbb);
            }
        }
    }

    /**
     * Switches the form between code and password mode and rebuilds the agreement text with two
     * clickable links. The link positions come from indexOf on the finished description, so both
     * link strings must appear verbatim in it.
     */
    public void refreshLoginMode() {
        String description = StringBuilderFactory.create("我已阅读并同意").append(getString(R.string.login_agreement_links)).toString();
        if (passwordLogin) {
            // INVISIBLE rather than GONE keeps the send-code view's space in the layout.
            mBinding.sendCodeView.setVisibility(View.INVISIBLE);
            mBinding.passwordEdit.setVisibility(View.VISIBLE);
            mBinding.inputLabel.setText("密码");
            mBinding.forgetPasswordView.setVisibility(View.VISIBLE);
            mBinding.loginModeIcon.setBackgroundResource(R.mipmap.ic_login_mode_password);
            mBinding.switchModeText.setText("验证码登录");
        } else {
            description = LabelFormatter.appendHint(description, ", 未注册手机号验证后将自动创建示例商城账号");
            mBinding.loginModeIcon.setBackgroundResource(R.mipmap.ic_login_mode_code);
            mBinding.switchModeText.setText("账号密码登录");
            mBinding.forgetPasswordView.setVisibility(View.GONE);
            mBinding.inputLabel.setText("验证码");
            mBinding.sendCodeView.setVisibility(View.VISIBLE);
            mBinding.passwordEdit.setVisibility(View.GONE);
        }

        String privacyText = getString(R.string.login_privacy_link);
        String privacyTipText = getString(R.string.login_agreement_link);

        // Both link texts must occur in description. indexOf gives -1 otherwise, and setSpan
        // throws for a negative start.
        int privacyStart = description.indexOf(privacyText);
        int privacyEnd = privacyStart + privacyText.length();
        int privacyTipStart = description.indexOf(privacyTipText);
        int privacyTipEnd = privacyTipStart + privacyTipText.length();

        final SpannableString ss = new SpannableString(description);

        // The first link opens WebActivity with an empty title on the agreement page with type=1;
        // the second link uses type=2.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=1");
                startActivity(intent);
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=2");
                startActivity(intent);
            }
        }, privacyTipStart, privacyTipEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // NoUnderlineSpan covers the whole description, including both links.
        ss.setSpan(new NoUnderlineSpan(), 0, description.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.agreementText.setLinkTextColor(ColorCompatHolder.ColorResolver.getColor(this, R.color.agreement_link));
        mBinding.agreementText.setText(ss);
        // The ClickableSpans receive taps only with this movement method.
        mBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: login, WeChat, one-tap, send code, agreement row, mode switch and
        // forgotten password.
        int id = v.getId();
        if (id == R.id.tv_login) {
            // cancel stays true only when every check passes and turns false at the first failure;
            // only a true value sends a request.
            boolean cancel = true;
            if (mBinding.phoneEdit.getEditableText().toString().trim().length() == 0) {
                ToastUtils.show(getString(R.string.please_enter_phone));
                cancel = false;
            } else if (mBinding.phoneEdit.getEditableText().toString().trim().length() != 11) {
                ToastUtils.show(getString(R.string.phone_format_error));
                cancel = false;
            } else if (!mBinding.agreementCheckBox.isChecked()) {
                ToastUtils.show(getString(R.string.please_agree_agreement));
                cancel = false;
            } else {
                if (passwordLogin) {
                    if (mBinding.passwordEdit.getEditableText().toString().length() == 0) {
                        // The password field's hint is used as the prompt.
                        ToastUtils.show(mBinding.passwordEdit.getHint().toString());
                        cancel = false;
                    }
                } else {
                    if (mBinding.codeEdit.getEditableText().toString().trim().length() == 0) {
                        ToastUtils.show(getString(R.string.please_enter_verification_code));
                        cancel = false;
                    }
                }
            }
            if (cancel) {
                if (passwordLogin) {
                    // Password login sends the trimmed phone encoded with Base64.DEFAULT, which
                    // appends a newline, and the password run through PasswordEncryptor.
                    String account = Base64.encodeToString(mBinding.phoneEdit.getEditableText().toString().trim().getBytes(), Base64.DEFAULT);
                    String pwd = PasswordEncryptor.encrypt(mBinding.passwordEdit.getEditableText().toString());
                    // Work runs on the computation scheduler and results come back on the main
                    // thread, where PasswordLoginConsumer may finish the activity.
                    addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class).loginByPassword(account, pwd)
                            .subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new PasswordLoginConsumer(this), new PasswordLoginErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                } else {
                    // Code login sends the phone and the code, and adds push_id only when a
                    // push_cid value is stored.
                    HashMap map = MapBuilder.of("phone", mBinding.phoneEdit.getEditableText().toString().trim(),
                            "code", mBinding.codeEdit.getEditableText().toString().trim());
                    String pushId = GifFileEncoder.getInstance().getString("push_cid");
                    if (!TextUtils.isEmpty(pushId)) {
                        map.put("push_id", pushId);
                    }
                    // RetrofitHelper.create receives the same map together with the
                    // last_login_type and android pair.
                    RetrofitHelper.create(map, "last_login_type", "android", "https://api.shop.example/", ApiService.class)
                            .verifyLoginCode(map)
                            .subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread())
                            .subscribe(new CodeLoginConsumer(this), new CodeLoginErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
            }
        } else if (v.getId() == R.id.ll_wechat_login) {
            if (mBinding.agreementCheckBox.isChecked()) {
                // WeChat auth request with the snsapi_userinfo scope.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                MyApplication app = MyApplication.instance;
                IWXAPI iwxapi = app.wxApi;
                // If the API object does not exist yet, the app registers one and no request is
                // sent on this tap; in both cases the activity finishes.
                if (iwxapi == null) {
                    app.registerWeChatApp();
                } else {
                    iwxapi.sendReq(req);
                }
                finish();
            } else {
                ToastUtils.show(getString(R.string.please_agree_agreement));
            }
        } else if (v.getId() == R.id.ll_quick_login) {
            if (!mBinding.agreementCheckBox.isChecked()) {
                ToastUtils.show(getString(R.string.please_agree_agreement));
                return;
            }
            // A valid pre-login result opens the one-tap popup, centred. Otherwise pre-login runs
            // again and LoginGyCallback handles its result.
            if (GYManager.getInstance().isPreLoginResultValid()) {
                GtQuickLoginPopup quickLoginPopup = new GtQuickLoginPopup(this,
                        new TokenLoginListener(this));
                quickLoginPopup.setPopupGravity(Gravity.CENTER);
                quickLoginPopup.showPopupWindow();
            } else {
                GYManager.getInstance().ePreLogin(5000, new LoginGyCallback(this));
            }
        } else if (v.getId() == R.id.tv_submit) {
            if (mBinding.phoneEdit.getEditableText().toString().trim().length() == 0) {
                ToastUtils.show(getString(R.string.please_enter_phone));
            } else if (mBinding.phoneEdit.getEditableText().toString().trim().length() != 11) {
                ToastUtils.show(getString(R.string.phone_format_error));
            } else if (!mBinding.agreementCheckBox.isChecked()) {
                ToastUtils.show(getString(R.string.please_agree_agreement));
            } else {
                // Starts a 60-tick countdown, one tick per second, mapped to 60 down to 1 seconds
                // left and delivered to CountdownSubscriber on the main thread. It starts before
                // the send-code request and does not depend on that request's outcome.
                ApiCall.interval(1, TimeUnit.SECONDS)
                        .take(60L)
                        .map(new CountdownMapper(this))
                        .subscribeOn(SchedulerHolder.trampolineScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new CountdownSubscriber(this));
                // The phone is sent untrimmed here, unlike on the login paths.
                String account = mBinding.phoneEdit.getEditableText().toString();
                RetrofitClient.create("https://api.shop.example/", ApiService.class).loginByTel(account)
                        .subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new SendCodeConsumer(this), new SendCodeErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
        } else if (v.getId() == R.id.ll_agreement) {
            // A selection on the agreement text, which LinkMovementMethod sets when a link is
            // tapped, means the tap went to a link, so the checkbox is left as it is.
            if (mBinding.agreementText.getSelectionStart() != -1 || mBinding.agreementText.getSelectionEnd() != -1) {
                return;
            }
            mBinding.agreementCheckBox.setChecked(!mBinding.agreementCheckBox.isChecked());
        } else if (v.getId() == R.id.ll_switch_login_mode) {
            // Flips the mode, then rebuilds the form and the button colour for the new mode.
            passwordLogin = !passwordLogin;
            refreshLoginMode();
            updateLoginButton();
        } else if (v.getId() == R.id.tv_forget_password) {
            // Opens the password-setting screen with the trimmed phone and type 2.
            Intent intent = new Intent(this, SetLoginPasswordActivity.class);
            intent.putExtra("phone", mBinding.phoneEdit.getEditableText().toString().trim());
            intent.putExtra("type", "2");
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
