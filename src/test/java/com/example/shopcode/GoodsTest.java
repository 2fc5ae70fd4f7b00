package com.example.shopcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.SearchActivity;
import com.example.shopcode.activity.goods.ShareCodeGoodsActivity;
import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.beans.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;
import unnamed.ApiService;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1 category, D1 search, E1 goods detail, E3 share, E4 shared link from the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest extends AppTestSupport {

    /** Logs in through the server's SMS-code login and keeps the token as LoginActivity does. */
    static String logIn(ShopServer server, String phone) {
        ApiService api = RetrofitClient.create("https://api.shop.example/", ApiService.class);
        api.loginByTel(phone).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("code", server.state.smsCode(phone));
        LoginBean bean = api.verifyLoginCode(form).blockingFirst();
        LoginManager.getInstance().token = bean.getData().getToken();
        GifFileEncoder.getInstance().putValue("ah_token", bean.getData().getToken());
        return bean.getData().getToken();
    }

    static GoodsDetailActivity openDetail(String goodsId) throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        settle(() -> detail.goodsDetail != null);
        return detail;
    }

    @Test
    public void categoryTabSelectsFirstCategoryAndSwitchesOnTap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNewIntent(new Intent().putExtra("page", 1));
        settle(() -> main.tabContainer.currentIndex == 1);
        CategoryFragment category = (CategoryFragment) main.tabContainer.getFragment(1);
        settle(() -> category.goodsAdapter.getData().size() == 6);
        assertEquals("1", category.cateId);
        assertEquals("赣南脐橙", category.goodsAdapter.getData().get(0).getPro_name());

        category.sortRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(() -> "牛肉干".equals(category.goodsAdapter.getData().get(1).getPro_name()));
        assertEquals("2", category.cateId);
    }

    @Test
    public void searchShowsMatchesAndKeepsTheNewestFiveWordsInHistory() throws Exception {
        GifFileEncoder.getInstance().putValue("searchHistory", "a@#@b@#@c@#@d@#@e@#@");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(5, search.historyLayout.getChildCount());
        shadowOf(search).setCurrentFocus(search.searchInput);
        search.searchInput.setText("牛肉");
        search.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(() -> search.resultAdapter.getData().size() == 1);
        assertEquals("牛肉干", search.resultAdapter.getData().get(0).getPro_name());
        assertEquals("牛肉@#@a@#@b@#@c@#@d@#@", GifFileEncoder.getInstance().getString("searchHistory"));
    }

    @Test
    public void detailLoadsGoodsAndTogglesFavourite() throws Exception {
        String token = logIn(server, "13800002222");
        GoodsDetailActivity detail = openDetail("8");
        assertEquals("牛肉干", detail.titleView.getText().toString());
        assertEquals("收藏", detail.binding.firstLabel.getText().toString());

        detail.binding.firstPlainImage.performClick();
        settle(() -> detail.isCollected);
        assertEquals("已收藏", detail.binding.firstLabel.getText().toString());
        assertTrue(server.state.user(token).favourites.contains(8));
    }

    @Test
    public void shareWithoutWeChatInstalledAsksToInstallIt() throws Exception {
        GoodsDetailActivity detail = openDetail("3");
        detail.binding.thirdImageView.performClick();
        settle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharedLinkInClipboardOpensTheShareCard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "好物分享 C100 http://m.shop.example/#/goods?id=9&u_id=&sku_id= 复制打开"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent[] started = new Intent[1];
        settle(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(ShareCodeGoodsActivity.class.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).coerceToText(main).toString());
        ShareCodeGoodsActivity card = Robolectric.buildActivity(ShareCodeGoodsActivity.class, started[0]).setup().get();
        assertEquals("海苔脆片", card.nameText.getText().toString());
    }
}
