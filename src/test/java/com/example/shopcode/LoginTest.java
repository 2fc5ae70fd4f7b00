/*
 * Robolectric tests that drive the login screens against the fake server. The flows covered are
 * SMS-code login reached through the Mine tab's login guard, password login opened by the router
 * with a redirect page, the switch back to code login for an unknown phone, the fallback when
 * one-click login gets no carrier token, and WeChat login that binds a phone first. Success is
 * checked on both sides: the token the app keeps under ah_token and in LoginManager must map, in
 * server.state, to the phone that logged in. Events is registered on the default EventBus to count
 * LoginSuccessEvent posts across the first test's two logins.
 */
package com.example.shopcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.shopcode.activity.home.mine.BindPhoneActivity;
import com.example.shopcode.activity.home.mine.accountSafe.SetLoginPasswordActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.example.shopcode.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.PasswordEncryptor;
import unnamed.PrivacyInitManager;
import unnamed.Router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O1 SMS-code / password login, O2 one-click login, O3 WeChat login with phone binding. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /** Collects the LoginSuccessEvents posted while registered. */
    public static class Events {
        /**
         * Receives every LoginSuccessEvent posted while registered; the first test expects one
         * entry per successful login.
         */
        public final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(LoginSuccessEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void codeLoginFromTheMineTabThenPasswordLoginWithRedirect() throws Exception {
        Events events = new Events();
        // Registered before any login happens, so both logins of this test are counted; it is
        // unregistered at the end of the test.
        EventBus.getDefault().register(events);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 3 selects the Mine tab. Without a login, that tab starts LoginActivity instead of
        // showing itself.
        main.onNewIntent(new Intent().putExtra("page", 3));
        Intent guard = shadowOf(main).getNextStartedActivity();
        assertEquals("the Mine tab needs a login", LoginActivity.class.getName(), guard.getComponent().getClassName());
        // The guard's intent is passed on, so the login screen sees whatever extras the guard put
        // on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, guard).setup().get();
        login.mBinding.phoneEdit.setText("13800001111");
        login.mBinding.agreementCheckBox.setChecked(true);
        login.mBinding.sendCodeView.performClick();
        // The fake server records the code it sent for each phone, so the test reads it back from
        // there rather than from an SMS.
        settle(() -> server.state.smsCode("13800001111") != null);
        assertFalse("60 s countdown", login.mBinding.sendCodeView.isEnabled());
        String code = server.state.smsCode("13800001111");
        // Chooses a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        login.mBinding.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        login.mBinding.loginButton.performClick();
        // The exact rejection toast text is awaited, which shows the server's refusal reached the
        // screen.
        settle(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        login.mBinding.codeEdit.setText(code);
        // Resetting lastClickTime lets this second click get past the button's repeat-click guard,
        // which would otherwise ignore a click that follows the first one this soon.
        login.mBinding.loginButton.lastClickTime = 0;
        login.mBinding.loginButton.performClick();
        settle(login::isFinishing);
        // The same page-3 intent is sent again; after a successful login, the tab itself must now
        // be shown instead of the guard.
        main.onNewIntent(new Intent().putExtra("page", 3));
        MineFragment mine = (MineFragment) main.tabContainer.getFragment(3);
        // The expected nickname is the server's default, built from the last four digits of
        // 13800001111.
        settle(() -> mine.loggedIn && "用户1111".contentEquals(mine.nicknameText.getText()));
        String token = GifFileEncoder.getInstance().getString("ah_token");
        assertEquals(token, LoginManager.getInstance().token);
        // The token the app stored must be the one LoginManager holds, and the server must map it
        // to the phone that just logged in.
        assertEquals("13800001111", server.state.user(token).phone);

        // a second account by password, opened through the router with a page to go on to
        server.state.userOf("13800003333", true).password = PasswordEncryptor.encrypt("abc123");
        // The login screen is opened through the router path with redirect_url set, so after login
        // the app should go on to the coupon screen. This start is recorded on the application,
        // not on an activity.
        Router.getInstance().build("/login/login").withString("redirect_url", "/my/coupon").navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        // The switch view changes from code login to password login before the password field is
        // filled.
        second.findViewById(R.id.ll_switch_login_mode).performClick();
        second.mBinding.phoneEdit.setText("13800003333");
        second.mBinding.passwordEdit.setText("abc123");
        second.mBinding.agreementCheckBox.setChecked(true);
        second.mBinding.loginButton.performClick();
        settle(second::isFinishing);
        // LoginManager's token now belongs to the second account.
        assertEquals("13800003333", server.state.user(LoginManager.getInstance().token).phone);
        assertEquals(MyCouponActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Two successful logins in this test, so two LoginSuccessEvent posts.
        assertEquals(2, events.seen.size());
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void passwordLoginOfAnUnknownPhoneOffersCodeLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_switch_login_mode).performClick();
        login.mBinding.phoneEdit.setText("13800004444");
        // Forgot password must open SetLoginPasswordActivity with the type extra "2"; the value is
        // checked as given.
        login.mBinding.forgetPasswordView.performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(SetLoginPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        assertEquals("2", forgot.getStringExtra("type"));
        login.mBinding.passwordEdit.setText("abc123");
        login.mBinding.agreementCheckBox.setChecked(true);
        login.mBinding.loginButton.performClick();
        // No account exists for 13800004444, so login shows a dialog. Its ok_text view is looked
        // up across all windows because the dialog is not part of the activity's own view tree.
        settle(() -> findInWindows(R.id.ok_text) != null);
        findInWindows(R.id.ok_text).performClick();
        // Confirming the dialog puts the screen back into code login: passwordLogin turns false
        // and the send-code view becomes visible.
        assertFalse(login.passwordLogin);
        assertTrue(login.mBinding.sendCodeView.isShown());
    }

    @Test
    public void oneClickLoginFallsBackWhenTheCarrierGivesNoToken() {
        // The gt_login_power flag is set before the screen is built, so the screen takes one-click
        // login as switched on.
        GifFileEncoder.getInstance().putValue("gt_login_power", 1);
        // The privacy-init callback is run by hand, so the setup that waits on it runs before the
        // login screen opens.
        PrivacyInitManager.INSTANCE.initCallback.onInit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The carrier gives no token in the test environment, so pre-login fails and the entry
        // must be hidden. The view is still clicked below to exercise its handler.
        assertEquals("pre-login failed: entry hidden", View.GONE, login.mBinding.quickLoginView.getVisibility());
        login.mBinding.quickLoginView.performClick();
        // With the agreement unchecked, the click only shows the agreement toast.
        assertEquals(login.getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast());
        login.mBinding.agreementCheckBox.setChecked(true);
        // Resets the repeat-click guard so the next click counts.
        login.mBinding.quickLoginView.lastClickTime = 0;
        login.mBinding.quickLoginView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The failure toast, followed by the code-login view becoming visible, shows that the
        // screen fell back to SMS-code login.
        assertEquals("本机号码一键登录不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(login.mBinding.sendCodeView.isShown());
    }

    @Test
    public void weChatLoginBindsAPhoneThenLogsIn() throws Exception {
        PrivacyInitManager.INSTANCE.initCallback.onInit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_wechat_login).performClick();
        // The first WeChat click happens without the agreement checked, so only the toast appears.
        assertEquals(login.getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast());
        login.mBinding.agreementCheckBox.setChecked(true);
        login.findViewById(R.id.ll_wechat_login).performClick();
        // Once the auth request is sent, the login screen finishes. The package of the started
        // activity shows the request was addressed to the WeChat app.
        assertTrue(login.isFinishing());
        assertEquals("the auth request went to WeChat", "com.tencent.mm",
                shadowOf(login).getNextStartedActivity().getComponent().getPackageName());

        // The auth code belongs to no bound account yet, so WXEntryActivity is expected to start
        // the bind-phone screen.
        WXEntryActivity entry = weChatAnswers("auth-code-7");
        settle(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent bind = shadowOf(entry).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        phone.phoneInput.setText("13800002222");
        phone.getCodeButton.performClick();
        // Binding goes through the same per-phone SMS code record on the server as the code login
        // does.
        settle(() -> server.state.smsCode("13800002222") != null);
        phone.codeInput.setText(server.state.smsCode("13800002222"));
        phone.bindButton.performClick();
        settle(phone::isFinishing);
        // After binding, the logged-in token must belong to the newly bound phone.
        assertEquals("13800002222", server.state.user(LoginManager.getInstance().token).phone);

        // The same auth code is sent again; now tied to a phone, it should log in directly and
        // finish without starting any further screen.
        WXEntryActivity again = weChatAnswers("auth-code-7");
        settle(again::isFinishing);
        assertEquals("13800002222", server.state.user(GifFileEncoder.getInstance().getString("ah_token")).phone);
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /** WeChat's answer to SendAuth, sent to the app's WXEntryActivity the way the WeChat app sends it. */
    private static WXEntryActivity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields into the bundle in the SDK's own format, which the
        // entry activity reads back.
        resp.toBundle(bundle);
        // The token key is added the way the WeChat app adds it to its messages.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts an activity in the target package. Robolectric only records the start on the
        // application, so the entry activity is built by hand from that recorded intent.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }
}
