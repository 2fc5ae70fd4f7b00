package com.example.shopcode;

import android.content.Intent;
import android.os.Looper;

import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.activity.web.MallWebShowH5Activity;
import com.example.shopcode.event.BindCardSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        public final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(BindCardSuccessEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void h5PagesLoadTheirUrlAndAnswerTheBridge() {
        String token = server.state.login(server.state.userOf("13700000009", true));
        LoginManager.getInstance().saveToken(token);
        String cardUrl = server.baseUrl() + "cashier/bind";
        ActiveWebH5Activity card = Robolectric.buildActivity(ActiveWebH5Activity.class,
                new Intent().putExtra("url", cardUrl).putExtra("page_name", "添加支付银行卡")).setup().get();
        assertEquals(cardUrl, shadowOf(card.webView).getLastLoadedUrl());
        WebJsBridge cardJs = (WebJsBridge) shadowOf(card.webView).getJavascriptInterface("android");
        assertTrue(cardJs.getAppUserInfo().contains(token));
        Events events = new Events();
        EventBus.getDefault().register(events);
        cardJs.bindBankCardSuccess();
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.seen.size());
        cardJs.finishPage();
        assertTrue(card.isFinishing());

        String mallInfo = "{\"token\":\"" + token + "\"}";
        MallWebShowH5Activity mall = Robolectric.buildActivity(MallWebShowH5Activity.class,
                new Intent().putExtra("url", server.baseUrl() + "mall").putExtra("mall_info", mallInfo)).setup().get();
        JsBridge mallJs = (JsBridge) shadowOf(mall.webView).getJavascriptInterface("android");
        assertTrue(mallJs.isLogin());
        assertEquals(mallInfo, mallJs.getAppUserInfo());
        mallJs.banUserBackKey(true);
        mall.onBackPressed();
        assertFalse("the page blocks back", mall.isFinishing());
        mallJs.finishPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mall.isFinishing());
    }
}
