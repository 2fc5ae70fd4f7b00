/*
 * Exercises app-wide behaviour against the shared test server: push clicks, server notices, answer
 * codes, upgrade prompts, the about pages and the debug bridge. Most tests open MainActivity, let
 * it make its startup calls and then use started to catch the intent a screen launches, building
 * the next screen from that intent. freshProcessStatics runs before each test and restoreServer
 * after it, because the bus, the router and the server's notice and version fields outlive a
 * single test.
 */
package com.example.shopcode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.shopcode.activity.home.mine.AboutweActivity;
import com.example.shopcode.activity.home.mine.BeiAnActivity;
import com.example.shopcode.activity.home.mine.BridgeActivity;
import com.example.shopcode.activity.home.mine.CompanyCertActivity;
import com.example.shopcode.activity.home.mine.IntroductionActivity;
import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.MiddlePageActivity;
import com.example.shopcode.activity.goods.HotGoodsActivity;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.web.WebActivity;
import com.example.shopcode.databinding.ActivityAboutweBinding;
import com.example.shopcode.databinding.ActivityBeianBinding;
import com.example.shopcode.databinding.ActivityBridgeBinding;
import com.example.shopcode.popup.GlobalNoticeActivity;
import com.example.shopcode.popup.upgrade.AppUpgradeActivity;
import com.example.shopcode.push.PushIntentService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shopserver.InfoRoutes;
import shopserver.ShopServer;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** R1 push, R2 notices, R3 server codes, S1 upgrade, T1 about pages, U1 debug bridge. */
@RunWith(RobolectricTestRunner.class)
public class SystemTest extends AppTestSupport {

    /**
     * As in a new process: screens of earlier tests stay subscribed to the old bus, and ARouter
     * (set up once per JVM) would start pages from an earlier test's application.
     */
    @Before
    public void freshProcessStatics() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
    }

    /** The server outlives this class: its notice and app version go back to what others expect. */
    @After
    public void restoreServer() {
        // Tests in other classes start from these values, so any notice or version change made
        // here is undone after each test.
        InfoRoutes.of(server).notice = null;
        server.state.latestVersion = "1.0";
        server.state.compulsoryUpdate = 0;
        server.state.minimumVersion = "0";
    }

    /** Waits until the activity has started one of the given class (Activity: any), and returns that intent. */
    private static Intent started(Activity from, Class<?> target) throws InterruptedException {
        // found is a one-element array so the lambda can set it; every poll drains all intents
        // started so far and keeps the last match, so launches of other screens are thrown away
        // rather than returned later.
        Intent[] found = new Intent[1];
        settle(() -> {
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Activity.class matches every intent, including a view intent that has no
                // component; for any other target an intent without a component is skipped.
                if (target == Activity.class || next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pushStoresTheClientIdAndAClickOpensTheOrder() throws Exception {
        MainActivity main = openMain();
        PushIntentService push = Robolectric.setupService(PushIntentService.class);
        push.onReceiveClientId(push, "cid-r1");
        // The client id reaches the store asynchronously, so settle waits for it.
        settle(() -> "cid-r1".equals(GifFileEncoder.getInstance().getString("push_cid")));
        GTNotificationMessage click = new GTNotificationMessage();
        click.setPayload("{\"type\":\"1\",\"order_id\":\"77\"}");
        push.onNotificationMessageClicked(push, click);
        // Type 1 opens order details with the whole payload in the "payload" extra, so the order
        // id "77" appears inside that string.
        assertTrue(started(main, OrderDetailsActivity.class).getStringExtra("payload").contains("\"77\""));
        click.setPayload("{\"type\":\"9\"}");
        push.onNotificationMessageClicked(push, click);
        // An unhandled type such as 9 starts no activity at all.
        assertNull("an unknown type opens nothing", shadowOf(main).getNextStartedActivity());
        click.setPayload("{\"type\":\"4\",\"path\":\"/hot/goods\"}");
        push.onNotificationMessageClicked(push, click);
        // Type 4 goes through MiddlePageActivity, which routes to the payload's path and finishes
        // at once; the hot goods page is started from the application context, which is why the
        // application's shadow is read.
        MiddlePageActivity middle = Robolectric.buildActivity(MiddlePageActivity.class,
                started(main, MiddlePageActivity.class)).setup().get();
        assertTrue(middle.isFinishing());
        assertEquals(HotGoodsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverNoticeOpensOnceAndGoesWhereItPoints() throws Exception {
        // A notice with mode "1" opens GlobalNoticeActivity, and its id is recorded under
        // dialog_notice_id_ plus the id, so the same notice never opens a second time.
        InfoRoutes.of(server).publish("n1", "双十一活动开始啦", "1", "/hot/goods");
        MainActivity main = openMain();
        Intent intent = started(main, GlobalNoticeActivity.class);
        assertTrue(GifFileEncoder.getInstance().getBoolean("dialog_notice_id_n1"));
        GlobalNoticeActivity notice = Robolectric.buildActivity(GlobalNoticeActivity.class, intent).setup().get();
        assertEquals("双十一活动开始啦", notice.binding.timeText.getText().toString());
        assertEquals("立即前往", notice.binding.titleText.getText().toString());
        notice.binding.titleText.performClick();
        // Tapping the button follows the notice's path and closes the notice.
        assertTrue(notice.isFinishing());
    }

    @Test
    public void toastNoticeAndAnAlreadySeenNoticeOpenNoScreen() throws Exception {
        InfoRoutes info = InfoRoutes.of(server);
        // Mode "-1" shows the notice text as a toast instead of opening a screen.
        info.publish("n8", "系统维护中", "-1", "");
        MainActivity main = openMain();
        settle(() -> "系统维护中".equals(ShadowToast.getTextOfLatestToast()));
        // n9 is marked as seen before it is published; once deliveredTo shows the server has
        // answered the check, no GlobalNoticeActivity may have been started.
        GifFileEncoder.getInstance().putValue("dialog_notice_id_n9", true);
        info.publish("n9", "已看过的通知", "1", "");
        main.checkAppUpdate();
        settle(() -> !info.notice.deliveredTo.isEmpty());
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent().getClassName().equals(GlobalNoticeActivity.class.getName()));
        }
    }

    @Test
    public void expiredTokenAnswerLogsOutAndOpensLogin() throws Exception {
        // The server never issued this token; opening page 3 makes a call with it, and the answer
        // leads to LoginActivity while the stored token is set to "".
        LoginManager.getInstance().saveToken("token-the-server-forgot");
        MainActivity main = openMain();
        main.onNewIntent(new Intent().putExtra("page", 3));
        started(main, LoginActivity.class);
        assertEquals("", GifFileEncoder.getInstance().getString("ah_token"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void answerForATooOldAppChecksTheVersionAgain() throws Exception {
        LoginManager.getInstance().saveToken(server.state.login(server.state.userOf("13700000011", true)));
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // awaitIdle and then idle let the server answers and their main-thread callbacks finish
        // before the startup launches are drained.
        ShopServer.awaitIdle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        while (shadowOf(controller.get()).getNextStartedActivity() != null) ;
        // Raising both versions above the installed one and resuming makes the next server answer
        // lead to the upgrade screen again.
        server.state.minimumVersion = "2.0";
        server.state.latestVersion = "2.0";
        controller.pause().resume();
        started(controller.get(), AppUpgradeActivity.class);
    }

    @Test
    public void newerCompulsoryVersionShowsAnUpgradeThatBackCannotClose() throws Exception {
        server.state.latestVersion = "9.9";
        // With compulsoryUpdate set to 1 the cancel button is hidden and back does not close the
        // screen.
        server.state.compulsoryUpdate = 1;
        server.state.updateContent = "修复已知问题";
        Intent intent = started(openMain(), AppUpgradeActivity.class);
        AppUpgradeActivity upgrade = Robolectric.buildActivity(AppUpgradeActivity.class, intent).setup().get();
        assertEquals("9.9", upgrade.versionView.getText().toString());
        assertEquals("修复已知问题", upgrade.contentView.getText().toString());
        assertEquals(View.GONE, upgrade.cancelButton.getVisibility());
        upgrade.onBackPressed();
        assertFalse(upgrade.isFinishing());
        upgrade.confirmButton.performClick();
        // The first confirm fetches the apk, and once the button text reads 立即安装 the second
        // confirm starts the installer, which is recognised by its package-archive MIME type.
        settle(() -> "立即安装".equals(upgrade.confirmButton.getText().toString()));
        upgrade.confirmButton.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        upgrade.openBrowserButton.performClick();
        // The browser fallback points at the apk file named after the new version.
        assertTrue(shadowOf(upgrade).getNextStartedActivity().getDataString().endsWith("app-9.9.apk"));
        assertFalse("a compulsory update stays open", upgrade.isFinishing());
    }

    @Test
    public void aboutPagesShowTheCertificateFilingAndIntroduction() throws Exception {
        LoginManager.getInstance().saveToken(server.state.login(server.state.userOf("13700000012", true)));
        MineFragment mine = mineTab();
        mine.settingsLayout.performClick();
        EditDataActivity settings = Robolectric.buildActivity(EditDataActivity.class, started(mine.getActivity(), EditDataActivity.class)).setup().get();
        settings.findViewById(R.id.rl_about).performClick();
        AboutweActivity about = Robolectric.buildActivity(AboutweActivity.class, started(settings, AboutweActivity.class)).setup().get();
        ActivityAboutweBinding aboutView = (ActivityAboutweBinding) about.binding;
        // The certificate text is filled in from the server answer, so settle waits for its
        // closing 《证照信息》.
        settle(() -> aboutView.certText.getText().toString().endsWith("《证照信息》"));
        about.introLayout.performClick();
        Robolectric.buildActivity(IntroductionActivity.class, started(about, IntroductionActivity.class)).setup();

        CompanyCertActivity cert = Robolectric.buildActivity(CompanyCertActivity.class).setup().get();
        settle(() -> shadowOf(cert.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(cert.webView).getLastLoadDataWithBaseURL().data.contains(InfoRoutes.of(server).certText));

        about.beianLayout.performClick();
        Intent[] beianIntent = new Intent[1];
        // The filing page is started from the application context, so its intent is read there
        // instead of from the about page.
        settle(() -> (beianIntent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BeiAnActivity.class.getName(), beianIntent[0].getComponent().getClassName());
        BeiAnActivity beian = Robolectric.buildActivity(BeiAnActivity.class, beianIntent[0]).setup().get();
        settle(() -> beian.beianNumber != null);
        assertEquals(InfoRoutes.of(server).filingsNumber, ((ActivityBeianBinding) beian.binding).beianLink.getText().toString());
        beian.findViewById(R.id.btn_to_miit).performClick();
        // After the confirm popup the screen starts a view intent with no component, which started
        // only matches through Activity.class.
        findInWindows(R.id.popcon_confirm).performClick();
        assertEquals(InfoRoutes.of(server).filingsUrl, started(beian, Activity.class).getDataString());

        about.agreementLayout.performClick();
        WebActivity agreement = Robolectric.buildActivity(WebActivity.class, started(about, WebActivity.class)).setup().get();
        // The agreement and privacy pages use the same WebActivity and differ only by type=1 or
        // type=2 at the end of the path.
        assertTrue(shadowOf(agreement.webView).getLastLoadedUrl().endsWith("type=1"));
        about.privacyLayout.performClick();
        assertTrue(started(about, WebActivity.class).getStringExtra("path").endsWith("type=2"));

        about.logoffLayout.performClick();
        // With version 1.0 current, logoffLayout's check ends in a toast saying the app is already
        // up to date; once the server offers 9.9 it opens the update dialog instead.
        settle(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        server.state.latestVersion = "9.9";
        about.logoffLayout.performClick();
        settle(() -> about.updateDialog != null && about.updateDialog.isShowing());
        assertEquals("9.9", about.updateDialog.versionText.getText().toString());
    }

    @Test
    public void bridgeStaysLockedForAWrongPassword() throws Exception {
        InfoRoutes info = InfoRoutes.of(server);
        info.bridgePassword = "open-sesame";
        // bridgeChecks counts the password checks the server has answered, so waiting for it to
        // pass the saved value means the wrong password has been checked.
        int checks = info.bridgeChecks;
        Uri link = Uri.parse("shopapp://openwith/bridge?pwd=guess&debug_url=" + Uri.encode(server.baseUrl())
                + "&release_url=" + Uri.encode(server.baseUrl()));
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, resolved(new Intent(Intent.ACTION_VIEW, link))).setup().get();
        settle(() -> info.bridgeChecks > checks);
        assertFalse(((ActivityBridgeBinding) bridge.binding).bridgeTitle.isShown());
    }

    @Test
    public void bridgeOpensWithTheServerPasswordAndSwitchesTheNextCallsToTheDebugServer() throws Exception {
        InfoRoutes.of(server).bridgePassword = "open-sesame";
        LoginManager.getInstance().saveToken(server.state.login(server.state.userOf("13700000010", true)));
        // A second server on a free port, requested with port 0, plays the debug server.
        ShopServer debug = new ShopServer().start(0);
        Uri link = Uri.parse("shopapp://openwith/bridge?title=调试&pwd=open-sesame&debug_url="
                + Uri.encode(debug.baseUrl()) + "&release_url=" + Uri.encode(server.baseUrl()));
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, resolved(new Intent(Intent.ACTION_VIEW, link))).setup().get();
        ActivityBridgeBinding view = (ActivityBridgeBinding) bridge.binding;
        settle(() -> view.bridgeTitle.isShown());
        assertTrue(LoginManager.getInstance().isLoggedIn());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping log row 1 copies that row's text to the clipboard.
        view.bridgeList.getChildAt(1).performClick();
        android.content.ClipboardManager clipboard = bridge.getSystemService(android.content.ClipboardManager.class);
        assertEquals(bridge.logAdapter.getData().get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.findViewById(R.id.btn_switch_prd).performClick();
        // Switching servers clears the token to "" and restarts MainActivity.
        assertEquals("", GifFileEncoder.getInstance().getString("ah_token"));
        assertTrue(bridge.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(bridge).getNextStartedActivity().getComponent().getClassName());
        int checks = InfoRoutes.of(server).bridgeChecks;
        Robolectric.buildActivity(BridgeActivity.class, resolved(new Intent(Intent.ACTION_VIEW, link))).setup();
        settle(() -> InfoRoutes.of(debug).bridgeChecks == 1); // the next call went to the debug server
        // The original server received no check for the reopened bridge.
        assertEquals(checks, InfoRoutes.of(server).bridgeChecks);
    }
}
