/*
 * Tests the SKU sheet (CartBottomDialog) opened from goods detail, the category tab and the cart,
 * and tests the cart tab itself, always against the server's ShopState. Each test logs in through
 * GoodsTest.logIn or seeds cart lines straight into server.state. It then drives the screens with
 * performClick and uses settle until the looper and the server reach the expected state. Results
 * are checked on both sides: the server's cart lines, and the adapters, toasts and started
 * intents. Events records AddShoppingCarEvent posts for the sheet test, and a goods change made to
 * server state is put back in finally.
 */
package com.example.shopcode;

import android.content.Intent;
import android.net.Uri;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.activity.home.shopcar.ShopCarFragment;
import com.example.shopcode.activity.home.shopcar.ShopCartActivity;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.event.AddShoppingCarEvent;
import com.example.shopcode.event.LogoutEvent;
import com.example.shopcode.sku.view.SkuItemLayout;
import com.example.shopcode.views.CartBottomDialog;
import com.example.shopcode.views.CartNumView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopState;
import unnamed.LoginManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E2 SKU sheet (add to cart, buy now, login first) and F1 the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTestSupport {

    /** Collects the AddShoppingCarEvents posted while registered. */
    public static class Events {
        public final List<AddShoppingCarEvent> seen = new ArrayList<>();

        @Subscribe
        public void on(AddShoppingCarEvent event) {
            seen.add(event);
        }
    }

    /**
     * The field is read after the click, so the returned sheet is the one that click showed; a
     * second call returns whatever the field then holds.
     */
    private static CartBottomDialog openSheet(GoodsDetailActivity detail, int buttonId) {
        detail.findViewById(buttonId).performClick();
        return detail.cartDialog;
    }

    /**
     * Clicks option index of the first spec row. Clicking the option already picked unpicks it, as
     * the first test relies on.
     */
    private static void tapOption(CartBottomDialog sheet, int index) {
        ((SkuItemLayout) sheet.skuScrollView.skuContainer.getChildAt(0)).optionsLayout.getChildAt(index).performClick();
    }

    @Test
    public void pickedSkusGoIntoTheServerCartAndAMissingSkuIsRefused() throws Exception {
        String token = GoodsTest.logIn(server, "13800003333");
        Events events = new Events();
        EventBus.getDefault().register(events);
        GoodsDetailActivity detail = GoodsTest.openDetail("1");
        CartBottomDialog sheet = openSheet(detail, R.id.footer_first_text_view);
        // Goods 1 opens with SKU 1 preselected.
        assertEquals("1", sheet.selectedSku.getId());
        tapOption(sheet, 0); // unpicks the preselected SKU
        sheet.addButton.performClick();
        // With no SKU picked the add is refused by a toast, and no event is counted before the
        // next add.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        tapOption(sheet, 1);
        assertEquals("2", sheet.selectedSku.getId());
        // Raises the quantity from 1 to 2, which is the num checked on the SKU 2 line at the end.
        sheet.numView.plusButton.performClick();
        sheet.addButton.performClick();
        // Waits for both the event and the sheet closing after a successful add.
        settle(() -> events.seen.size() == 1 && !sheet.isShowing());
        CartBottomDialog again = openSheet(detail, R.id.footer_first_text_view);
        tapOption(again, 0);
        again.addButton.performClick();
        settle(() -> events.seen.size() == 2);
        EventBus.getDefault().unregister(events);
        // The cart is read from server state: two adds of different SKUs give two lines, with SKU
        // 1 listed first and SKU 2 second.
        List<ShopState.CartLine> cart = server.state.user(token).cart;
        assertEquals(2, cart.size());
        assertEquals(1, cart.get(0).skuId);
        assertEquals(2, cart.get(1).skuId);
        assertEquals(2, cart.get(1).num);
        assertEquals(1, events.seen.get(0).page);
    }

    @Test
    public void aSoldOutPreselectedSkuGivesWayToAPickWithStock() throws Exception {
        GoodsTest.logIn(server, "13800005555");
        // Goods data is shared by every test, so the stock is saved here and restored in finally.
        ShopState.Sku first = server.state.goods(1).skus.get(0);
        int stock = first.stock;
        first.stock = 0;
        try {
            // The sku_id=1 link data preselects the sold-out SKU, so the add button shows the
            // stock warning instead of its label.
            GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent()
                    .putExtra("goodsId", "1").setData(Uri.parse("shopapp://openwith/goodsdetail?id=1&sku_id=1"))).setup().get();
            settle(() -> detail.goodsDetail != null);
            CartBottomDialog sheet = openSheet(detail, R.id.footer_first_text_view);
            assertEquals("库存不足，暂无法下单", sheet.addButton.getText().toString());
            // Picking SKU 2, which has stock, brings back the add-to-cart label.
            tapOption(sheet, 1);
            assertEquals("2", sheet.selectedSku.getId());
            assertEquals("加入购物车", sheet.addButton.getText().toString());
        } finally {
            first.stock = stock;
        }
    }

    @Test
    public void quickAddFromCategoryLoadsTheSkusFromTheServer() throws Exception {
        String token = GoodsTest.logIn(server, "13800007777");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNewIntent(new Intent().putExtra("page", 1));
        CategoryFragment category = (CategoryFragment) main.tabContainer.getFragment(1);
        // Category 1 holds six goods on the server.
        settle(() -> category.goodsAdapter.getData().size() == 6);
        // The quick-add button opens a sheet without SKUs; specsLoaded turns true once they are
        // fetched.
        category.goodsRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_btn).performClick();
        CartBottomDialog sheet = category.cartDialog;
        settle(() -> sheet.specsLoaded);
        // Goods 1 has two options in its first spec row.
        assertEquals(2, ((SkuItemLayout) sheet.skuScrollView.skuContainer.getChildAt(0)).optionsLayout.getChildCount());
        sheet.addButton.performClick();
        settle(() -> !server.state.user(token).cart.isEmpty());
        assertEquals(1, server.state.user(token).cart.get(0).goodsId);
    }

    @Test
    public void buyNowKeepsToTheQuotaPerOrderAndOpensOrderConfirmation() throws Exception {
        GoodsTest.logIn(server, "13800004444");
        GoodsDetailActivity detail = GoodsTest.openDetail("4"); // at most 5 per order
        CartBottomDialog sheet = openSheet(detail, R.id.cart_button);
        // From 1, four clicks reach 5; the fifth is refused with the quota toast and the quantity
        // stays at 5.
        for (int i = 0; i < 5; i++) {
            sheet.numView.plusButton.performClick();
        }
        assertEquals("单笔限购5件", ShadowToast.getTextOfLatestToast());
        assertEquals(5, sheet.quantity);
        // In buy-now mode the button starts ConfirmOrderActivity with type 1, the goods id, the
        // quantity and the picked SKU id in specs, instead of adding to the cart.
        sheet.addButton.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("4", next.getStringExtra("goodsId"));
        assertEquals(5, next.getIntExtra("number", 0));
        assertEquals(sheet.selectedSku.getId(), next.getStringExtra("specs"));
    }

    @Test
    public void addingWithoutLoginOpensLogin() throws Exception {
        // With the saved token replaced, the add opens LoginActivity rather than calling the
        // server.
        LoginManager.getInstance().saveToken("");
        GoodsDetailActivity detail = GoodsTest.openDetail("2");
        openSheet(detail, R.id.footer_first_text_view).addButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartTabChangesSelectsSettlesAndDeletesWhatTheServerHolds() throws Exception {
        // The controller is kept so the screen can be paused and resumed after logging in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.onNewIntent(new Intent().putExtra("page", 2));
        // Logged out, the cart tab starts LoginActivity instead of listing lines.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShopState.User user = server.state.user(GoodsTest.logIn(server, "13800005555"));
        // Seeds two lines: SKU 1 of goods 1 and SKU 3 of goods 2, each with quantity 1 and a fresh
        // id.
        for (int sku : new int[]{1, 3}) {
            ShopState.CartLine line = new ShopState.CartLine();
            line.id = server.state.newId();
            line.skuId = sku;
            line.goodsId = sku == 1 ? 1 : 2;
            line.num = 1;
            user.cart.add(line);
        }
        controller.pause().resume(); // back from the login screen
        main.onNewIntent(new Intent().putExtra("page", 2));
        ShopCarFragment cart = (ShopCarFragment) main.tabContainer.getFragment(2);
        // The cart tab item reports position 2 here, and 0 once the cart is empty.
        settle(() -> cart.cartAdapter.getData().size() == 2 && cart.friendBuyAdapter.getData().size() > 1
                && main.tabContainer.getTabItem(2).getPosition() == 2);
        // Lets the rows bind so getViewByPosition finds their views.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        // With nothing checked, settling only shows a toast and starts nothing.
        cart.settleText.performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ((CartNumView) cart.cartAdapter.getViewByPosition(0, R.id.cart_num_view)).plusButton.performClick();
        // The plus button of row 0 changes the server line to quantity 2.
        settle(() -> user.cart.get(0).num == 2);
        cart.checkAllLayout.performClick();
        settle(() -> cart.cartAdapter.getData().get(0).getPro_num() == 2);
        // The total is 2 times SKU 1's price plus SKU 3's price, in two decimals; for example,
        // prices of 10 and 5.5 give "¥ 25.00元".
        double total = 2 * server.state.goods(1).sku(1).price + server.state.goods(2).sku(3).price;
        assertEquals(String.format("¥ %.2f元", total), cart.totalPriceText.getText().toString());
        cart.settleText.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The ids of the checked lines are joined by commas in server order.
        assertEquals(user.cart.get(0).id + "," + user.cart.get(1).id, next.getStringExtra("cart_ids"));

        // In manage mode check-all plus the settle button deletes every line, on the server and in
        // the list.
        cart.manageText.performClick();
        cart.checkAllLayout.performClick();
        cart.settleText.performClick(); // "删除" in manage mode
        settle(() -> user.cart.isEmpty() && cart.cartAdapter.getData().isEmpty());
        assertEquals(0, main.tabContainer.getTabItem(2).getPosition());
        // The title of the empty state opens the favourites screen.
        cart.emptyTitleText.performClick();
        assertEquals(MyCollectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The recommendations sit below the cart rows, so the list is scrolled to its end and
        // idled until row 0 of that adapter is bound.
        cart.cartRecycler.scrollToPosition(cart.cartAdapter.getItemCount() - 1); // down to the recommendations
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        cart.friendBuyAdapter.getViewByPosition(0, R.id.iv_friend_cart).performClick();
        settle(() -> cart.cartDialog.specsLoaded);
        cart.cartDialog.addButton.performClick();
        settle(() -> cart.cartAdapter.getData().size() == 1);
        // The only cart line is the recommended goods just added.
        assertEquals(cart.friendBuyAdapter.getData().get(0).getId(), cart.cartAdapter.getData().get(0).getPro_id());

        // Checked right after the post, with no settling: the list is already empty.
        EventBus.getDefault().post(new LogoutEvent());
        assertTrue(cart.cartAdapter.getData().isEmpty());
        // The subtitle of the empty state switches to tab 0.
        cart.emptySubtitleText.performClick();
        assertEquals(0, main.tabContainer.currentIndex);
    }

    @Test
    public void deletingARowRemovesItFromTheServerCart() throws Exception {
        String token = GoodsTest.logIn(server, "13800006666");
        ShopState.User user = server.state.user(token);
        // Three lines of the same SKU, told apart only by their ids.
        for (int i = 0; i < 3; i++) {
            ShopState.CartLine line = new ShopState.CartLine();
            line.id = server.state.newId();
            line.skuId = 1;
            line.goodsId = 1;
            line.num = 1;
            user.cart.add(line);
        }
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // ShopCartActivity hosts the cart fragment as its first fragment.
        ShopCarFragment cart = (ShopCarFragment) activity.getSupportFragmentManager().getFragments().get(0);
        settle(() -> cart.cartAdapter.getData().size() == 3);
        cart.checkAllLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // rows bound again
        // A row's delete removes only that line, on the server and in the list.
        cart.cartAdapter.getViewByPosition(0, R.id.tv_delete).performClick();
        settle(() -> user.cart.size() == 2 && cart.cartAdapter.getData().size() == 2);
        assertTrue(cart.cartAdapter.getData().get(0).isChecked()); // outside manage mode the checks stay

        cart.manageText.performClick();
        cart.checkAllLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // rows bound again
        // In manage mode a row delete also ends manage mode, and the checks are cleared, as the
        // two asserts show.
        cart.cartAdapter.getViewByPosition(0, R.id.tv_delete).performClick();
        settle(() -> user.cart.size() == 1 && cart.cartAdapter.getData().size() == 1);
        assertFalse(cart.isManageMode);
        assertFalse(cart.cartAdapter.getData().get(0).isChecked()); // leaving manage mode clears them
    }
}
