/*
 * Robolectric tests that drive the shop app's promotion screens against an in-process server whose
 * state the tests both seed and read back. Each test logs a fresh user in through login(), seeds
 * rounds, codes or groups through promo(), then opens screens by tapping or by deep link. It waits
 * with settle, then checks both the shown text and the server records. The helpers below find the
 * activity a screen started, search window view trees for text, and step the main looper in
 * virtual time. Login state is shared through LoginManager's token and the GifFileEncoder store,
 * so every later request in a test runs as that user.
 */
package com.example.shopcode;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.shopcode.activity.goods.ExchangeZeroGoodsActivity;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.goods.ZeroBuyDetailActivity;
import com.example.shopcode.activity.goods.fragment.ZeroBuyFragment;
import com.example.shopcode.activity.home.mine.EditDataActivity;
import com.example.shopcode.activity.home.mine.MyActivityActivity;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.FriendPayActivity;
import com.example.shopcode.activity.order.GroupBuyMergeSuccessActivity;
import com.example.shopcode.activity.order.GroupBuyRuleActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.sku.view.SkuItemLayout;
import com.example.shopcode.views.CartBottomDialog;
import com.example.shopcode.views.PwdEditText;
import com.example.shopcode.beans.ZeroBuyGoodsEntity;
import com.example.shopcode.databinding.ActivityZeroBuyDetailsBinding;
import com.example.shopcode.databinding.ActivityZeroExchangeGoodsBinding;
import com.example.shopcode.databinding.ActivityFriendPayBinding;
import com.example.shopcode.databinding.ActivityGroupBuyRuleBinding;
import com.example.shopcode.databinding.FragmentZeroBuyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.PromoRoutes;
import shopserver.ShopState;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.PrivacyInitManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Q1–Q6: zero-buy seckill, my records and winners, zero-sign codes, CDKs, group buy, friend pays. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest extends AppTestSupport {

    /**
     * Static, so it keeps growing across tests in one run; mixed with nanoTime below so phone
     * numbers differ between users.
     */
    private static int phones;

    /** Logs a new user in by SMS code, keeps the token as LoginActivity's success does, adds an address. */
    private ShopState.User login() throws Exception {
        // Example: with phones becoming 1 and nanoTime % 5000 equal to 237, the sum 238 pads to
        // "0238", giving "13700000238".
        String phone = "1370000" + String.format("%04d", ++phones + (int) (System.nanoTime() % 5000));
        call("login/loginTel", null, "phone", phone);
        // The SMS code is read straight from server state, and the token comes from the data
        // object of the verify response.
        String token = call("login/verifyCode", null, "phone", phone, "code", server.state.smsCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        // Stored in both places, as a successful login does, so later screens send it with their
        // requests.
        LoginManager.getInstance().token = token;
        GifFileEncoder.getInstance().putValue("ah_token", token);
        // A default address is added so that confirm screens load a non-empty firstAddressId,
        // which several tests wait on.
        call("address/addaddress", token, "name", "李四", "tel", phone, "province", "浙江省", "city", "杭州市",
                "district", "西湖区", "address", "文三路2号", "doorplate", "3单元", "is_default", "1");
        // Returns the server-side record for this token, so tests can read its id, nickname, cart
        // and wallet.
        return server.state.user(token);
    }

    private PromoRoutes promo() {
        return PromoRoutes.of(server);
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether a shown window holds a TextView with this text. */
    private static boolean shows(String text) {
        // Walks every root view that windows() returns, so dialogs and popups count as well as
        // activity content.
        for (View root : windows()) {
            if (holds(root, text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search with an exact text match; it returns at the first hit.
     */
    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets one frame pass (data-binding rebinds and layout run on frames). */
    private static void nextFrame() {
        // Advances the main looper by 50 ms of virtual time and runs every task that falls due in
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Checks the activity's own started intent first, then the application's, for screens started
     * from an application context. It fails the assertion if neither started one or the class
     * differs. The new activity is built with setup() and visible() so its views are laid out.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** 我的活动 of the Mine tab, once its first tab shows this many records. */
    private static MyActivityActivity myRecords(int count) throws Exception {
        MineFragment mine = mineTab();
        mine.getView().findViewById(R.id.rlMyActivity).performClick();
        MyActivityActivity activity = next(mine.getActivity(), MyActivityActivity.class);
        // Waits until the first tab's fragment is attached and its adapter holds exactly count
        // rows; a different count keeps it waiting.
        settle(() -> firstRecords(activity) != null && firstRecords(activity).adapter.getData().size() == count);
        // One more frame so the RecyclerView lays out the rows just loaded.
        nextFrame();
        return activity;
    }

    private static View record(MyActivityActivity activity, int position, int id) {
        // Scrolls first and lets a frame pass; findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, which would throw here.
        firstRecords(activity).binding.recyclerView.scrollToPosition(position);
        nextFrame();
        return firstRecords(activity).binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void join(PromoRoutes.Seckill round, ShopState.User user) {
        // The one-slot array is an out parameter whose value these tests do not read.
        promo().join(round, user, new String[1]);
    }

    private static MyActivityFragment firstRecords(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Bundle.getInt returns 0 when the key is missing, so a fragment without a "type"
            // argument also matches.
            if (f instanceof MyActivityFragment && f.getArguments().getInt("type") == 0) {
                return (MyActivityFragment) f;
            }
        }
        return null;
    }


    /** Q1: a record of 我的活动 opens its round as a zero-buy item: status and code; the cover opens the detail. */
    @Test
    public void zeroBuyItemFromMyRecordsShowsCodeAndDetail() throws Exception {
        ShopState.User user = login();
        long now = server.state.now();
        // The start lies 1 s in the past and the end an hour ahead, so the round is running when
        // joined.
        PromoRoutes.Seckill first = promo().seckill(4, now - 1000, now + 3600_000, 1);
        PromoRoutes.Seckill second = promo().seckill(9, now - 1000, now + 3600_000, 1);
        join(first, user);
        join(second, user);
        MyActivityActivity activity = myRecords(2);
        // Rows list the joined rounds newest first, so position 1 is the first round joined, the
        // one for goods 4.
        record(activity, 1, R.id.item_my_activity_collect_cl).performClick();
        // The item screen is placed over android.R.id.content of the same activity, not started as
        // a new one.
        settle(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ZeroBuyFragment);
        ZeroBuyFragment item = (ZeroBuyFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        FragmentZeroBuyBinding binding = (FragmentZeroBuyBinding) item.binding;
        assertEquals(server.state.goods(4).name, text(binding.tvTitle));
        assertEquals("已参与", text(binding.tvStatus));
        assertEquals("我的参与码：" + first.codes.get(user.id), text(binding.tvTimeTip));
        // taking part again: the item sends nothing for a round it has joined
        binding.tvPartAccount.performClick();
        settle(() -> true);
        // Still one code in the first round, so no second join reached the server.
        assertEquals(1, first.codes.size());

        binding.tvTitle.performClick();
        ZeroBuyDetailActivity detail = next(activity, ZeroBuyDetailActivity.class);
        // The detail screen fills its views only after goodsDetail arrives.
        settle(() -> detail.goodsDetail != null);
        ActivityZeroBuyDetailsBinding d = (ActivityZeroBuyDetailsBinding) detail.binding;
        assertEquals(server.state.goods(4).name, text(d.tvName));
        assertEquals("我的参与码：" + first.codes.get(user.id), text(d.tvJoin));
    }

    /** Q1 (join): a running round not joined yet takes part through partSeckill and shows the new code. */
    @Test
    public void zeroBuyItemJoinsARunningRound() throws Exception {
        ShopState.User user = login();
        PromoRoutes.Seckill round = promo().seckill(4, server.state.now() - 1000, server.state.now() + 3600_000, 1);
        // The entity is built by hand with is_partake "0", so the item starts in the state for a
        // round that is not joined.
        ZeroBuyGoodsEntity.Info info = new ZeroBuyGoodsEntity.Info();
        info.setId(round.id);
        info.setProduct_id(round.goodsId);
        info.setIs_partake("0");
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        ZeroBuyFragment fragment = new ZeroBuyFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow creates the fragment's view and binding at once, so they can be read on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentZeroBuyBinding binding = (FragmentZeroBuyBinding) fragment.binding;
        nextFrame();
        binding.tvPartAccount.performClick();
        // Waits for both the server-side code and the shown status, since the text updates only
        // after the response.
        settle(() -> round.codes.containsKey(user.id) && "已参与".equals(text(binding.tvStatus)));
        assertEquals("我的参与码：" + round.codes.get(user.id), text(binding.tvTimeTip));
    }

    /** Q2: 我的活动 lists the user's rounds by state; an undrawn round has no winners yet, a drawn one names them. */
    @Test
    public void myRecordsShowStatesAndWinners() throws Exception {
        ShopState.User user = login();
        long now = server.state.now();
        PromoRoutes.Seckill won = promo().seckill(9, now - 1000, now + 3600_000, 1);
        PromoRoutes.Seckill lost = promo().seckill(5, now - 1000, now + 3600_000, 0);
        PromoRoutes.Seckill waiting = promo().seckill(4, now - 1000, now + 3600_000, 1);
        join(won, user);
        join(lost, user);
        join(waiting, user);
        won.end = lost.end = now - 1; // these rounds close; the next query draws them

        MyActivityActivity activity = myRecords(3);
        // Newest first: waiting was joined last, so it sits at position 0, and won sits at
        // position 2; only the closed rounds are drawn.
        assertEquals("待开奖", text(record(activity, 0, R.id.item_logistics_status_tv)));
        assertEquals("未中奖", text(record(activity, 1, R.id.item_logistics_status_tv)));
        assertEquals("已中奖", text(record(activity, 2, R.id.item_logistics_status_tv)));

        record(activity, 0, R.id.my_winning_btn).performClick();
        // An undrawn round answers the winners button with a toast and opens no list.
        assertEquals("尚未开奖", ShadowToast.getTextOfLatestToast());
        record(activity, 2, R.id.my_winning_btn).performClick();
        // The drawn round's winner list opens in a window that names the user, who won the round
        // that has 1 as its last argument.
        settle(() -> shows(user.nickname));
        assertTrue(shows("中奖名单"));
    }

    /** Opens the redeem screen from a zero-sign link, as a deep link opens it. */
    private static ExchangeZeroGoodsActivity redeem(String code) {
        // The code travels as a query parameter of the app's own scheme, as an external deep link
        // would carry it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://openwith/zeroexchange?code=" + code));
        return Robolectric.buildActivity(ExchangeZeroGoodsActivity.class, resolved(link)).setup().get();
    }

    /** Q3: a wrong code shows the server's message; a linked code takes the price off and becomes a paid order; a second code shows its goods. */
    @Test
    public void zeroSignCodesBecomePaidOrders() throws Exception {
        ShopState.User user = login();
        PromoRoutes.SignCode sign = promo().signCode(7);
        PromoRoutes.SignCode other = promo().signCode(11);
        ExchangeZeroGoodsActivity exchange = redeem(sign.code);
        ActivityZeroExchangeGoodsBinding b = (ActivityZeroExchangeGoodsBinding) exchange.binding;
        // The code from the link is prefilled in the input box.
        assertEquals(sign.code, b.editText.getText().toString());

        b.editText.setText("");
        b.exchangeButton.performClick();
        // An empty box is refused on the device with a toast before any request is sent.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        b.editText.setText("ZERO000");
        // Resets the button's tap throttle so this second tap, made at the same virtual time, is
        // not dropped.
        b.exchangeButton.lastClickTime = 0;
        b.exchangeButton.performClick();
        // The toast text here comes from the server's reply to the unknown code.
        settle(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        b.editText.setText(sign.code);
        b.exchangeButton.lastClickTime = 0; // the button takes one tap in 1.5 s: the user taps again later
        b.exchangeButton.performClick();
        // peek leaves the intent in place so that next() can consume and check it.
        settle(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = next(exchange, ConfirmOrderActivity.class);
        settle(() -> confirm.zeroBuyOrder != null && !confirm.firstAddressId.isEmpty());
        // The redeemed code brings the amount to pay down to "0.00".
        assertEquals("0.00", confirm.zeroBuyOrder.getPay_money());
        confirm.submitButton.performClick();
        // Submitting stores the new order id on the sign code, and the redeem screen closes after
        // the order is placed.
        settle(() -> sign.orderId != 0 && exchange.isFinishing());
        assertEquals(1, server.state.order(sign.orderId).status);
        assertEquals(user.id, server.state.order(sign.orderId).userId);
        // After submitting, the confirm screen goes on to the order details screen.
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());

        // A new redeem screen has its own throttle state, so its first tap needs no reset.
        ExchangeZeroGoodsActivity again = redeem(other.code);
        ((ActivityZeroExchangeGoodsBinding) again.binding).exchangeButton.performClick();
        settle(() -> shadowOf(again).peekNextStartedActivity() != null);
        ConfirmOrderActivity second = next(again, ConfirmOrderActivity.class);
        settle(() -> second.zeroBuyOrder != null);
        // The second code's preview names goods 11, so each code carries its own goods.
        assertEquals(server.state.goods(11).name, second.zeroBuyOrder.getProduct_name());
    }

    /** Opens a goods link carrying a CDK and taps 立即领取, after picking the first spec's option given (-1: the preset SKU). */
    private static GoodsDetailActivity claim(String cdk, int option) throws Exception {
        // Goods id 14 and the CDK both travel in the link; the detail screen switches its buttons
        // to claim mode when a cdk is present.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://openwith/goodsdetail?id=14&from=app&cdk=" + cdk));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, resolved(link)).setup().get();
        // The claim button works only once the goods and a preset SKU have loaded.
        settle(() -> detail.goodsDetail != null && detail.selectedSku != null);
        TextView claimButton = detail.findViewById(R.id.cart_button);
        assertEquals("选择领取规格", claimButton.getText().toString());
        claimButton.performClick();
        CartBottomDialog sheet = detail.cartDialog;
        assertEquals("立即领取", sheet.addButton.getText().toString());
        // A non-negative option taps that option in the first spec row; -1 keeps the preset SKU.
        if (option >= 0) {
            ((SkuItemLayout) sheet.skuScrollView.skuContainer.getChildAt(0)).optionsLayout.getChildAt(option).performClick();
        }
        sheet.addButton.performClick();
        return detail;
    }

    /** Q4: a goods link with a CDK claims the picked SKU: 立即领取 → confirm screen in CDK mode → order; the used CDK is refused. */
    @Test
    public void cdkLinkClaimsGoodsOnce() throws Exception {
        login();
        PromoRoutes.Cdk cdk = promo().cdk(14);
        GoodsDetailActivity detail = claim(cdk.code, 1);
        // Read before the order is placed so it can be compared with the SKU the server records.
        String sku = detail.cartDialog.selectedSku.getId();
        settle(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // The CDK is passed on to the confirm screen as an intent extra, which puts that screen in
        // CDK mode.
        assertEquals(cdk.code, confirm.getIntent().getStringExtra("cdk"));
        settle(() -> confirm.zeroBuyOrder != null && !confirm.firstAddressId.isEmpty());
        confirm.submitButton.performClick();
        settle(() -> cdk.orderId != 0);
        assertEquals(14, server.state.order(cdk.orderId).goodsId);
        // The server keeps skuId as a number, so it is compared as a string with the SKU id from
        // the app.
        assertEquals(sku, String.valueOf(server.state.order(cdk.orderId).skuId));

        claim(cdk.code, -1);
        // The same CDK is refused by the server once it has produced an order.
        settle(() -> "该兑换码已使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Copies a group-buy invite, then opens the app: its main screen reads the clipboard. */
    private static MineFragment openWithInvite(String groupId, int skuId) throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The invite text carries group_buy_id and sku_id as URL query parameters inside free
        // text; the app has to find them in the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "一起拼 C101 http://m.shop.example/#/group?group_buy_id="
                + groupId + "&sku_id=" + skuId + " 复制打开"));
        MineFragment mine = mineTab();
        // A full second of virtual time lets the main screen read the clipboard and ask the server
        // about the group.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return mine;
    }

    /**
     * Q5: a friend's group-buy invite from the clipboard (a stale one is refused) opens the goods at
     * the team price with the countdown; buying in group mode and paying completes the team; the
     * success page links the helper app, and the rules page shows the free-group chances.
     */
    @Test
    public void groupBuyInviteJoinsAndCompletesTheTeam() throws Exception {
        ShopState.User leader = server.state.userOf("13800006666", true);
        // The leader opens the group first, so the team exists before the invited user joins.
        PromoRoutes.GroupBuy group = promo().openGroupBuy(leader, 6);
        ShopState.User user = login();
        // Enough balance for the balance payment made below.
        user.wallet = 1000;
        // Two free-group chances for this user, checked later as "2次" on the rules page.
        promo().freeGroupChances.put(user.id, 2);
        openWithInvite("999999", group.skuId);
        // An id with no group on the server gives a toast instead of the join view.
        settle(() -> "拼团不存在".equals(ShadowToast.getTextOfLatestToast()));
        MineFragment mine = openWithInvite(String.valueOf(group.id), group.skuId);
        settle(() -> findInWindows(R.id.joinView) != null);
        findInWindows(R.id.joinView).performClick();

        GoodsDetailActivity detail = next(mine.getActivity(), GoodsDetailActivity.class);
        settle(() -> detail.selectedSku != null && detail.priceView.getText().length() > 0);
        // The price shows the team price of the selected SKU after "¥ ", not the normal price.
        assertEquals("¥ " + detail.selectedSku.getTeamwork_price(), detail.priceView.getText().toString());
        // The countdown is in seconds and must exceed 23 h, that is 82800 s.
        assertTrue(detail.goodsDetail.getTeamwork_countdown() > 23 * 3600);
        assertEquals(View.VISIBLE, detail.headerBinding.goodsInfoLayout.getVisibility());
        detail.findViewById(R.id.cart_button).performClick();
        detail.cartDialog.addButton.performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // One order row, for the single group-buy item.
        settle(() -> !confirm.firstAddressId.isEmpty() && confirm.orderAdapter.getData().size() == 1);
        confirm.submitButton.performClick();
        settle(() -> confirm.payDialog != null && confirm.payDialog.payChannelAdapter.getData().size() > 0);
        // Balance payment asks for a password in a dialog, filled in on the next step.
        confirm.payDialog.selectPayType(PayType.BALANCE_PAY);
        confirm.payDialog.payButton.performClick();
        ((PwdEditText) findInWindows(R.id.et_phone)).setText("123456");
        // Entering all six digits finishes the payment; the confirm screen closes when it is done.
        settle(confirm::isFinishing);
        // Members are listed in join order, leader first.
        assertEquals(java.util.Arrays.asList(leader.id, user.id), group.members);
        assertEquals(1, server.state.order(Integer.parseInt(confirm.orderId)).status);

        // The confirm screen started PayActivity, which goes on to the merge success page by
        // itself.
        PayActivity pay = next(confirm, PayActivity.class);
        settle(() -> shadowOf(pay).peekNextStartedActivity() != null);
        GroupBuyMergeSuccessActivity merged = next(pay, GroupBuyMergeSuccessActivity.class);
        settle(() -> merged.appUrl != null);
        merged.findViewById(R.id.download).performClick();
        // The download button passes the helper app URL on as the "link" extra.
        assertEquals(promo().helperAppUrl(), shadowOf(merged).getNextStartedActivity().getStringExtra("link"));

        // The rules page is reached through settings and then the group-buy rules entry.
        mine.settingsLayout.performClick();
        EditDataActivity settings = next(mine.getActivity(), EditDataActivity.class);
        settings.findViewById(R.id.text_view_bank_process).performClick();
        GroupBuyRuleActivity rules = next(settings, GroupBuyRuleActivity.class);
        settle(() -> rules.ruleAdapter != null);
        assertEquals("2次", text(((ActivityGroupBuyRuleBinding) rules.binding).ruleText));
        // The rules page shows three rule rows.
        assertEquals(3, rules.ruleAdapter.getData().size());
    }

    /** Q6: friend pay from the pay dialog shows both goods of the order, the amount and countdown, and shares a mini-program message; a timed-out order says so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void friendPayShowsOrderAndShares() throws Exception {
        ShopState.User user = login();
        String token = LoginManager.getInstance().token;
        // Puts one of each goods, with its first SKU, into the cart.
        for (int id : new int[]{10, 12}) {
            call("shopping/addShopping", token, "pro_id", String.valueOf(id), "specs",
                    String.valueOf(server.state.goods(id).skus.get(0).id), "pro_num", "1");
        }
        // Cart ids are joined with commas, so one confirm screen covers both goods.
        Intent cart = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("cart_ids", user.cart.get(0).id + "," + user.cart.get(1).id);
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, cart).setup().visible().get();
        settle(() -> confirm.orderAdapter.getData().size() == 2 && !confirm.firstAddressId.isEmpty());
        confirm.submitButton.performClick();
        settle(() -> confirm.payDialog != null && confirm.payDialog.payChannelAdapter.getData().size() > 0);
        // Friend pay opens a separate screen instead of paying in the dialog.
        confirm.payDialog.selectPayType(PayType.FRIEND_PAY);
        confirm.payDialog.payButton.performClick();

        FriendPayActivity pay = next(confirm, FriendPayActivity.class);
        ActivityFriendPayBinding b = (ActivityFriendPayBinding) pay.binding;
        settle(() -> pay.payInfo != null);
        double amount = 0;
        // orderId may hold several ids joined by commas; the shown amount is the sum over all of
        // them. Example: 12.5 and 30 give "¥ 42.50".
        for (String id : confirm.orderId.split(",")) {
            amount += server.state.order(Integer.parseInt(id)).payAmount();
        }
        assertEquals(String.format("¥ %.2f", amount), text(b.moneyText));
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        assertTrue(text(b.countdownText).length() > 0);

        // Runs the privacy init callback by hand before sharing, as the app does once privacy
        // consent is given.
        PrivacyInitManager.INSTANCE.initCallback.onInit();
        pay.findViewById(R.id.share).performClick();
        // the served WeChat SDK hands the mini-program message to WeChat's entry activity
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share goes out as an intent to the messaging app's entry activity class.
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", wx.getComponent().getClassName());
        // The message path ends with ?hid= and the bracketed order ids, so the friend's page can
        // find the orders.
        assertTrue(wx.getExtras().toString().contains(promo().miniProgramPath + "?hid=[" + confirm.orderId + "]"));

        // Moves the server clock forward by a whole pay window, so the order's time to pay has run
        // out.
        server.state.clockOffsetMillis += server.state.payWindowMillis;
        // Rebuilt from the same intent, so it loads the same orders after the clock shift.
        FriendPayActivity late = Robolectric.buildActivity(FriendPayActivity.class, pay.getIntent()).setup().get();
        settle(() -> late.payInfo != null);
        assertEquals("订单已超时", text(((ActivityFriendPayBinding) late.binding).countdownText));
    }
}
