/*
 * Drives two in-app web screens under Robolectric the way their page scripts would. Each screen is
 * built with a URL, and the bridge object it registered under "android" is fetched and called
 * directly. The test then checks the loaded URLs, the EventBus posts, the title updates, the
 * intents started for outside links and jumps, and finishing. The login token saved at the start
 * is what both bridges' user info must contain, so it is saved before either activity is built.
 */
package com.example.shopcode;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.example.shopcode.activity.goods.HotGoodsActivity;
import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.activity.web.MallWebShowH5Activity;
import com.example.shopcode.event.BindCardSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsBridge;
import unnamed.LoginManager;
import unnamed.WebJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P1: in-app H5 pages and their JS bridges, called as the page's JavaScript calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends AppTestSupport {

    /** Collects the BindCardSuccessEvents posted while registered. */
    public static class Events {
        /**
         * Public so the test can read it after unregistering.
         */
        public final List<Object> seen = new ArrayList<>();

        /**
         * EventBus picks subscribers by parameter type, so only BindCardSuccessEvent posts land
         * here.
         */
        @Subscribe
        public void on(BindCardSuccessEvent event) {
            seen.add(event);
        }
    }

    /**
     * Takes the oldest intent started through the application that has not yet been taken; returns
     * null once none are left, which ends the drain loop further down.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void h5PagesLoadTheirUrlAndAnswerTheBridge() throws Exception {
        // Saved before the activity is built, so the page's user info can carry this token.
        String token = server.state.login(server.state.userOf("13700000009", true));
        LoginManager.getInstance().saveToken(token);
        String cardUrl = server.baseUrl() + "cashier/bind";
        // setup() runs create, start and resume, so the web view has already loaded by the next
        // assertion.
        ActiveWebH5Activity card = Robolectric.buildActivity(ActiveWebH5Activity.class,
                new Intent().putExtra("url", cardUrl).putExtra("page_name", "添加支付银行卡")).setup().get();
        assertEquals(cardUrl, shadowOf(card.webView).getLastLoadedUrl());
        // "android" is the name the page's script uses to reach this bridge.
        WebJsBridge cardJs = (WebJsBridge) shadowOf(card.webView).getJavascriptInterface("android");
        assertTrue(cardJs.getAppUserInfo().contains(token));
        Events events = new Events();
        // Registering only around this one call makes a count of 1 mean that bindBankCardSuccess
        // posted exactly once.
        EventBus.getDefault().register(events);
        cardJs.bindBankCardSuccess();
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.seen.size());
        // Bridge calls come from a non-main thread; the array carries any throwable out of the
        // lambda, since a captured local must be effectively final.
        Throwable[] offMain = new Throwable[1];
        Thread js = new Thread(() -> {
            try {
                cardJs.setTitle("订单支付");
            } catch (Throwable t) {
                offMain[0] = t;
            }
        });
        js.start();
        js.join();
        assertEquals(null, offMain[0]);
        assertEquals("the bridge's thread leaves the views to the main thread",
                "添加支付银行卡", card.actionBarBinding.toolbarTitle.getText().toString());
        // Running the main looper applies the posted title; before this the toolbar still shows
        // the page_name title.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单支付", card.actionBarBinding.toolbarTitle.getText().toString());
        WebViewClient cardClient = shadowOf(card.webView).getWebViewClient();
        // False keeps a link on the test server inside the web view; other hosts and payment
        // schemes return true and are started as intents.
        assertFalse(cardClient.shouldOverrideUrlLoading(card.webView, server.baseUrl() + "cashier/next"));
        assertTrue(cardClient.shouldOverrideUrlLoading(card.webView, "https://other.example/page"));
        assertEquals("another site opens outside the bridge", "https://other.example/page", nextStarted().getDataString());
        assertTrue(cardClient.shouldOverrideUrlLoading(card.webView, "alipays://platformapi/startapp"));
        assertEquals("a payment app's link is handed on", "alipays://platformapi/startapp", nextStarted().getDataString());
        cardJs.finishPage();
        assertTrue(card.isFinishing());

        // The mall page is reached the way a user would reach it, from the settings entry.
        EditDataActivity settings = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        settings.findViewById(R.id.view_third_party_information_sharing_list).performClick();
        MallWebShowH5Activity mall = open(MallWebShowH5Activity.class, routed());
        // The loaded URL must end with type=3.
        assertTrue(shadowOf(mall.webView).getLastLoadedUrl().endsWith("type=3"));
        JsBridge mallJs = (JsBridge) shadowOf(mall.webView).getJavascriptInterface("android");
        assertTrue(shadowOf(mall.webView).getWebViewClient().shouldOverrideUrlLoading(mall.webView, "https://other.example/"));
        assertEquals("https://other.example/", nextStarted().getDataString());
        assertTrue(mallJs.isLogin());
        assertTrue(mallJs.getAppUserInfo().contains(token));
        // A full web URL, an app path and an empty link; idling first lets any jump posted to the
        // main thread start before the queue is drained.
        mallJs.jumpPage(false, "https://m.shopmall.example/#/pages/sdkList/index");
        mallJs.jumpPage(false, "/hot/goods");
        mallJs.jumpPage(false, "");
        shadowOf(Looper.getMainLooper()).idle();
        // A set of class names makes the check independent of the order in which the jumps
        // started.
        java.util.Set<String> jumps = new java.util.HashSet<>();
        for (Intent next; (next = nextStarted()) != null; ) {
            jumps.add(next.getComponent().getClassName());
        }
        assertEquals("a web link, an app path, and nothing for an empty link", new java.util.HashSet<>(java.util.Arrays.asList(
                MallWebShowH5Activity.class.getName(), HotGoodsActivity.class.getName())), jumps);
        // With back blocked, onBackPressed must leave the activity running.
        mallJs.banUserBackKey(true);
        mall.onBackPressed();
        assertFalse("the page blocks back", mall.isFinishing());
        mallJs.finishPage();
        // Unlike the card page's finishPage, this one only finishes after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mall.isFinishing());
    }
}
