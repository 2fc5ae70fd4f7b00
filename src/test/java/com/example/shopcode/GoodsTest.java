/*
 * Drives the category, search, goods-detail, share and clipboard-link flows against the in-JVM
 * server, and reads server.state for the values to expect. logIn and openDetail are shared with
 * CartTest. started looks at the activity's own starts first and then at the application's, since
 * routed starts land there. scrollTo to the last row makes the paged lists load their next page.
 * Changes made to the shared goods data are undone in finally or right after use, since the server
 * state outlives each test.
 */
package com.example.shopcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.activity.goods.DetailMoreInfoActivity;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.SearchActivity;
import com.example.shopcode.activity.goods.ShareCodeGoodsActivity;
import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.beans.LoginBean;
import com.example.shopcode.event.FromBackgroundEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import shopserver.PromoRoutes;
import shopserver.ShopServer;
import shopserver.ShopState;
import unnamed.ApiService;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.PrivacyInitManager;
import unnamed.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1 category, D1 search, E1 goods detail, E3 share, E4 shared links from the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest extends AppTestSupport {

    /** Logs in through the server's SMS-code login and keeps the token as LoginActivity does. */
    static String logIn(ShopServer server, String phone) {
        // loginByTel asks for an SMS code, the code is read straight from server state, and
        // verifyLoginCode returns the token. blockingFirst waits for each response before going
        // on.
        ApiService api = RetrofitClient.create("https://api.shop.example/", ApiService.class);
        api.loginByTel(phone).blockingFirst();
        Map<String, String> form = new HashMap<>();
        form.put("phone", phone);
        form.put("code", server.state.smsCode(phone));
        LoginBean bean = api.verifyLoginCode(form).blockingFirst();
        // The token is set on LoginManager in memory and also stored under ah_token, so readers of
        // either one see the login.
        LoginManager.getInstance().token = bean.getData().getToken();
        GifFileEncoder.getInstance().putValue("ah_token", bean.getData().getToken());
        return bean.getData().getToken();
    }

    static GoodsDetailActivity openDetail(String goodsId) throws Exception {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        // Returns only after the goods have loaded, so callers can read goodsDetail at once.
        settle(() -> detail.goodsDetail != null);
        return detail;
    }

    private static Intent started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Starts made through ARouter are recorded on the application rather than on the activity,
        // so the application is checked when the activity recorded none.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void scrollTo(androidx.recyclerview.widget.RecyclerView list, int position) {
        // A negative position means the last row. The 100 ms idle lets layout run, and with it the
        // load of the next page.
        list.scrollToPosition(position < 0 ? list.getAdapter().getItemCount() - 1 : position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void categoryTabPagesTheGoodsOfTheTappedCategory() throws Exception {
        for (int i = 0; i < 16; i++) { // category 1 gets 22 goods: two pages of 20
            ShopState.Goods g = new ShopState.Goods();
            // Ids start at 100, and the finally block removes every goods with an id of 100 or
            // more.
            g.id = 100 + i;
            g.name = "橙子" + i;
            g.categoryId = 1;
            server.state.goods.add(g);
        }
        try { // the server lives as long as the JVM: the added goods go again after
            // The network is reported inactive, yet the goods still load; only the warning toast
            // asserted below appears.
            shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.onNewIntent(new Intent().putExtra("page", 1));
            CategoryFragment category = (CategoryFragment) main.tabContainer.getFragment(1);
            settle(() -> category.goodsAdapter.getData().size() == 20);
            assertTrue(ShadowToast.showedToast("请检查网络是否连接！"));
            // The sort list holds four categories and the first is selected.
            assertEquals(4, category.sortAdapter.getData().size());
            assertEquals("1", category.cateId);
            // Reaching the end loads page 2 with the last 2 goods; the last of these is the final
            // one added here, 橙子15.
            scrollTo(category.goodsRecyclerView, -1);
            settle(() -> category.goodsAdapter.getData().size() == 22);
            assertEquals("橙子15", category.goodsAdapter.getData().get(21).getPro_name());

            // Tapping the second category replaces the list with category 2's six goods and sets
            // cateId to "2".
            category.sortRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
            settle(() -> category.goodsAdapter.getData().size() == 6 && "牛肉干".equals(category.goodsAdapter.getData().get(1).getPro_name()));
            assertEquals("2", category.cateId);
            scrollTo(category.goodsRecyclerView, 0);
            category.goodsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
            assertEquals("7", started(main).getStringExtra("goodsId"));
        } finally {
            server.state.goods.removeIf(g -> g.id >= 100);
        }
    }

    /** Types the word and presses Enter on the keyboard, as the user searches. */
    private static void search(SearchActivity search, String word) {
        // Focus is set first so the Enter release is handled by the search field.
        shadowOf(search).setCurrentFocus(search.searchInput);
        search.searchInput.setText(word);
        search.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchFromHomePagesResultsKeepsHistoryAndRefusesAnEmptyWord() throws Exception {
        // History is stored as words, each followed by @#@, newest first; here there are five.
        GifFileEncoder.getInstance().putValue("searchHistory", "芒果@#@b@#@c@#@d@#@e@#@");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> main.tabContainer.getFragment(0) != null);
        main.tabContainer.getFragment(0).getView().findViewById(R.id.messageIcon).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started(main)).setup().get();
        assertEquals(5, search.historyLayout.getChildCount());

        // A word of only spaces is refused with a toast, and the history stays unchanged.
        search(search, "  ");
        assertEquals("请输入搜索物品名称", ShadowToast.getTextOfLatestToast());
        assertEquals("芒果@#@b@#@c@#@d@#@e@#@", GifFileEncoder.getInstance().getString("searchHistory"));

        // The new word goes first and the oldest, e, drops out, so five words are kept.
        search(search, "产地直发");
        settle(() -> search.resultAdapter.getData().size() == 20);
        scrollTo(search.resultRecycler, -1);
        // The word matches every goods, so after the second page the result count equals the goods
        // count.
        settle(() -> search.resultAdapter.getData().size() == server.state.goods.size());
        assertEquals("产地直发@#@芒果@#@b@#@c@#@d@#@", GifFileEncoder.getInstance().getString("searchHistory"));

        search(search, "榴莲");
        // An empty result shows the footer with its no-more-goods text.
        settle(() -> search.footerView != null && search.resultAdapter.getData().isEmpty());
        assertEquals("更多商品持续上新中", ((TextView) search.footerView.findViewById(R.id.text_view_load)).getText().toString());

        // The first history chip is now the earlier first word, 芒果, and its search finds only 芒果干.
        search.historyLayout.getChildAt(0).performClick();
        settle(() -> search.resultAdapter.getData().size() == 1);
        assertEquals("芒果干", search.resultAdapter.getData().get(0).getPro_name());
        // The image opens the detail screen with that goods id, and the cart icon opens the sheet,
        // which loads its specs.
        search.resultAdapter.getViewByPosition(0, R.id.good_image).performClick();
        assertEquals(search.resultAdapter.getData().get(0).getId(), started(search).getStringExtra("goodsId"));
        search.resultAdapter.getViewByPosition(0, R.id.good_cart).performClick();
        settle(() -> search.cartDialog.specsLoaded && search.cartDialog.isShowing());

        // A new SearchActivity reads the stored history; clearing it empties both the layout and
        // the stored string.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(5, again.historyLayout.getChildCount());
        again.clearButton.performClick();
        assertEquals(0, again.historyLayout.getChildCount());
        assertEquals("", GifFileEncoder.getInstance().getString("searchHistory"));
    }

    @Test
    public void detailShowsGoodsWithRecommendationsAndItsButtonsWork() throws Exception {
        String token = logIn(server, "13800002222");
        ShopState.CartLine line = new ShopState.CartLine();
        line.id = server.state.newId();
        line.goodsId = 1;
        line.skuId = 1;
        line.num = 3;
        server.state.user(token).cart.add(line);
        // The cart line seeded above has quantity 3, and secondLabel shows 3.
        GoodsDetailActivity detail = openDetail("8");
        settle(() -> detail.friendBuyAdapter.getData().size() > 1);
        assertEquals("牛肉干", detail.titleView.getText().toString());
        ShopState.Goods beef = server.state.goods(8);
        // The price shown is the first SKU's price, in two decimals.
        assertEquals(String.format("¥ %.2f", beef.skus.get(0).price), detail.priceView.getText().toString());
        assertEquals("已选：原味,单袋", detail.headerBinding.brandText.getText().toString());
        // The banner shows one more page than the goods has SKUs.
        assertEquals(1 + beef.skus.size(), detail.banner.getRealCount());
        assertEquals("3", detail.binding.secondLabel.getText().toString());

        assertEquals("收藏", detail.binding.firstLabel.getText().toString());
        // Collecting adds goods 8 to the user's server favourites and changes the label.
        detail.binding.firstPlainImage.performClick();
        settle(() -> detail.isCollected);
        assertEquals("已收藏", detail.binding.firstLabel.getText().toString());
        assertTrue(server.state.user(token).favourites.contains(8));

        // This click is checked only through the first log line tagged KfStartHelper, which has to
        // carry the goods title.
        detail.actionLayout.performClick();
        assertTrue(ShadowLog.getLogsForTag("KfStartHelper").get(0).msg.contains("card=牛肉干"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        detail.findViewById(R.id.bottom_layout).performClick();
        // bottom_layout starts the main screen on page 2.
        assertEquals(2, started(detail).getIntExtra("page", 0));
        find(detail.headerBinding.root, R.id.more_button).performClick();
        assertEquals(DetailMoreInfoActivity.class.getName(), started(detail).getComponent().getClassName());

        // For goods taken off sale the detail screen toasts and finishes; the flag is restored in
        // finally.
        server.state.goods(5).onSale = false;
        try {
            GoodsDetailActivity gone = Robolectric.buildActivity(GoodsDetailActivity.class,
                    new Intent().putExtra("goodsId", "5")).setup().get();
            settle(gone::isFinishing);
        } finally {
            server.state.goods(5).onSale = true;
        }
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheGoodsPageToWeChatOnceItIsInstalled() throws Exception {
        // Runs PrivacyInitManager's init callback before sharing.
        PrivacyInitManager.INSTANCE.initCallback.onInit();
        String content = server.state.goods(3).content;
        // The content is longer than 25 characters only while the detail loads. It is restored
        // once the screen holds its copy, from which the share text takes the first 25 characters
        // plus "...".
        server.state.goods(3).content = "香蕉来自海南岛的阳光果园，自然成熟，香甜软糯，现摘现发，次日送达";
        GoodsDetailActivity detail = openDetail("3");
        server.state.goods(3).content = content;
        detail.binding.thirdImageView.performClick();
        // Without that package installed, sharing only shows the install-first toast.
        settle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Adding a PackageInfo with that package name to the shadow package manager makes the next
        // share start an activity in that package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        detail.binding.fourthImageView.performClick();
        Intent[] sent = new Intent[1];
        settle(() -> (sent[0] = started(detail)) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        String request = sent[0].getExtras().toString();
        assertTrue(request.contains(detail.goodsDetail.getPro_content().substring(0, 25) + "..."));
        assertTrue(request.contains(detail.goodsDetail.getShare_url()));
    }

    @Test
    public void clipboardLinksOpenTheShareCardAndTheGroupBuyInvite() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain goods link without the share format starts nothing and leaves the clip
        // unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "周末去买 http://m.shop.example/#/goods?id=9 看看"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShopServer.awaitIdle();
        assertNull(started(main));
        assertEquals("周末去买 http://m.shop.example/#/goods?id=9 看看", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        for (int id : new int[]{9, 3}) {
            // The share text carries a code and empty u_id and sku_id. The handler is called
            // directly, and the loop runs it for two goods.
            clipboard.setPrimaryClip(ClipData.newPlainText("share", "好物分享 C100 http://m.shop.example/#/goods?id=" + id + "&u_id=&sku_id= 复制打开"));
            main.onFromBackgroundThread(new FromBackgroundEvent()); // as the bus delivers it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent[] card = new Intent[1];
            settle(() -> (card[0] = started(main)) != null);
            // Once a link is handled, the clip is replaced by empty text.
            assertEquals("", clipboard.getPrimaryClip().getItemAt(0).coerceToText(main).toString());
            ShareCodeGoodsActivity share = Robolectric.buildActivity(ShareCodeGoodsActivity.class, card[0]).setup().get();
            assertEquals(server.state.goods(id).name, share.nameText.getText().toString());
            // resolved finds the activity through the manifest's intent filter, and the detail
            // opens in shared-link mode with shareSource "shopapp".
            share.buyButton.performClick(); // 去购买: the goods link, in shared-link mode
            GoodsDetailActivity shared = open(GoodsDetailActivity.class, resolved(started(share)));
            assertEquals(String.valueOf(id), shared.goodsId);
            assertEquals("shopapp", shared.shareSource);
        }

        ShopState.User leader = server.state.user(logIn(server, "13800008888"));
        // The leader opens a group buy of goods 4; its id and SKU go into the invite link.
        PromoRoutes.GroupBuy group = PromoRoutes.of(server).openGroupBuy(leader, 4);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "一起拼 C101 http://m.shop.example/#/group?group_buy_id="
                + group.id + "&sku_id=" + group.skuId + " 复制打开"));
        main.onFromBackgroundThread(new FromBackgroundEvent()); // as the bus delivers it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The invite appears in a separate window, so its views are looked up across all windows.
        settle(() -> findInWindows(R.id.joinView) != null);
        assertEquals("四川猕猴桃", ((TextView) findInWindows(R.id.nameView)).getText().toString());
        findInWindows(R.id.joinView).performClick();
        GoodsDetailActivity joined = open(GoodsDetailActivity.class, started(main));
        settle(() -> joined.goodsDetail != null);
        HomeFragment home = (HomeFragment) main.tabContainer.getFragment(0);
        // The resolved link carries the group buy's id and isGroupBuy=1 as query parameters.
        home.binding.firstLayout.performClick(); // the home tab's floating group-buy banner
        Intent again = resolved(started(main));
        assertEquals(GoodsDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(String.valueOf(group.id), again.getData().getQueryParameter("groupBuyId"));
        assertEquals("1", again.getData().getQueryParameter("isGroupBuy"));
    }
}
