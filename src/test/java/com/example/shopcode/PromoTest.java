package com.example.shopcode;

import android.app.Activity;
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
import com.example.shopcode.activity.home.mine.MyActivityActivity;
import com.example.shopcode.activity.home.mine.fragment.MyActivityFragment;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.FriendPayActivity;
import com.example.shopcode.activity.order.GroupBuyMergeSuccessActivity;
import com.example.shopcode.activity.order.GroupBuyRuleActivity;
import com.example.shopcode.beans.ZeroBuyGoodsEntity;
import com.example.shopcode.databinding.ActivityZeroBuyDetailsBinding;
import com.example.shopcode.databinding.ActivityZeroExchangeGoodsBinding;
import com.example.shopcode.databinding.ActivityFriendPayBinding;
import com.example.shopcode.databinding.ActivityGroupBuyRuleBinding;
import com.example.shopcode.databinding.FragmentZeroBuyBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import shopserver.PromoRoutes;
import shopserver.ShopState;
import unnamed.CallbackDispatcher2;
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

    private static int phones;

    private JsonObject call(String path, String token, String... fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    /** Logs a new user in by SMS code, keeps the token as LoginActivity's success does, adds an address. */
    private ShopState.User login() throws Exception {
        String phone = "1370000" + String.format("%04d", ++phones + (int) (System.nanoTime() % 5000));
        call("login/loginTel", null, "phone", phone);
        String token = call("login/verifyCode", null, "phone", phone, "code", server.state.smsCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        LoginManager.getInstance().token = token;
        GifFileEncoder.getInstance().putValue("ah_token", token);
        call("address/addaddress", token, "name", "李四", "tel", phone, "province", "浙江省", "city", "杭州市",
                "district", "西湖区", "address", "文三路2号", "doorplate", "3单元", "is_default", "1");
        return server.state.user(token);
    }

    private PromoRoutes promo() {
        return PromoRoutes.of(server);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether a shown window holds a TextView with this text. */
    private static boolean shows(String text) {
        for (View root : windows()) {
            if (holds(root, text)) {
                return true;
            }
        }
        return false;
    }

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Q1: joining a running round shows the participation code; the cover opens the round's detail. */
    @Test
    public void zeroBuyJoinShowsCodeAndDetail() throws Exception {
        ShopState.User user = login();
        PromoRoutes.Seckill round = promo().seckill(4, server.state.now() - 1000, server.state.now() + 3600_000, 1);
        ZeroBuyGoodsEntity.Info info = new ZeroBuyGoodsEntity.Info();
        info.setId(round.id);
        info.setProduct_id(round.goodsId);
        info.setPro_name(server.state.goods(4).name);
        info.setSeckill_type(0);
        info.setIs_partake("0");
        Bundle args = new Bundle();
        args.putSerializable("data", info);
        ZeroBuyFragment fragment = new ZeroBuyFragment();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentZeroBuyBinding binding = (FragmentZeroBuyBinding) fragment.binding;
        nextFrame();

        binding.tvPartAccount.performClick();
        settle(() -> round.codes.containsKey(user.id) && "已参与".equals(text(binding.tvStatus)));
        assertEquals("我的参与码：" + round.codes.get(user.id), text(binding.tvTimeTip));

        binding.tvTitle.performClick();
        ZeroBuyDetailActivity detail = next(host, ZeroBuyDetailActivity.class);
        settle(() -> detail.goodsDetail != null);
        ActivityZeroBuyDetailsBinding d = (ActivityZeroBuyDetailsBinding) detail.binding;
        assertEquals(server.state.goods(4).name, text(d.tvName));
        assertEquals("我的参与码：" + round.codes.get(user.id), text(d.tvJoin));
    }

    /** Q2: my records show a drawn round as won, and its winning list names the winner. */
    @Test
    public void myRecordsShowWinAndWinners() throws Exception {
        ShopState.User user = login();
        PromoRoutes.Seckill round = promo().seckill(9, server.state.now() - 1000, server.state.now() + 3600_000, 1);
        promo().join(round, user, new String[1]);
        round.end = server.state.now() - 1; // the round closes; the next query draws it

        MyActivityActivity activity = Robolectric.buildActivity(MyActivityActivity.class).setup().visible().get();
        settle(() -> firstRecords(activity) != null && firstRecords(activity).adapter.getData().size() == 1);
        MyActivityFragment records = firstRecords(activity);
        assertEquals("3", records.adapter.getData().get(0).getIs_prize());
        nextFrame();
        View item = records.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已中奖", text(item.findViewById(R.id.item_logistics_status_tv)));

        View winnersButton = item.findViewById(R.id.my_winning_btn);
        new CallbackDispatcher2(records).onItemChildClick(records.adapter, winnersButton, 0);
        settle(() -> shows(user.nickname));
        assertTrue(shows("中奖名单"));
    }

    private static MyActivityFragment firstRecords(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyActivityFragment && f.getArguments().getInt("type") == 0) {
                return (MyActivityFragment) f;
            }
        }
        return null;
    }

    /** Q3: a zero-sign code from a link is redeemed: the confirm screen takes the price off and submitting places a paid order. */
    @Test
    public void zeroSignCodeBecomesPaidOrder() throws Exception {
        ShopState.User user = login();
        PromoRoutes.SignCode sign = promo().signCode(7);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://zero/exchange?code=" + sign.code))
                .setClass(RuntimeEnvironment.getApplication(), ExchangeZeroGoodsActivity.class);
        ExchangeZeroGoodsActivity exchange = Robolectric.buildActivity(ExchangeZeroGoodsActivity.class, link).setup().get();
        ActivityZeroExchangeGoodsBinding b = (ActivityZeroExchangeGoodsBinding) exchange.binding;
        assertEquals(sign.code, b.editText.getText().toString());

        b.exchangeButton.performClick();
        settle(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = next(exchange, ConfirmOrderActivity.class);
        settle(() -> confirm.zeroBuyOrder != null && !confirm.firstAddressId.isEmpty());
        assertEquals("0.00", confirm.zeroBuyOrder.getPay_money());

        confirm.submitButton.performClick();
        settle(() -> sign.orderId != 0 && exchange.isFinishing());
        assertEquals(1, server.state.order(sign.orderId).status);
        assertEquals(user.id, server.state.order(sign.orderId).userId);
    }

    /** Q4: a goods link with a CDK claims the goods: 立即领取 → confirm screen in CDK mode → order. */
    @Test
    public void cdkLinkClaimsGoods() throws Exception {
        login();
        PromoRoutes.Cdk cdk = promo().cdk(14);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://goods/detail?id=14&from=app&cdk=" + cdk.code))
                .setClass(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, link).setup().get();
        settle(() -> detail.goodsDetail != null && detail.selectedSku != null);
        detail.showCartDialog();
        assertEquals("立即领取", detail.cartDialog.addButton.getText().toString());
        detail.cartDialog.addButton.performClick();
        settle(() -> shadowOf(detail).peekNextStartedActivity() != null);

        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        assertEquals(cdk.code, confirm.getIntent().getStringExtra("cdk"));
        settle(() -> confirm.zeroBuyOrder != null && !confirm.firstAddressId.isEmpty());
        confirm.submitButton.performClick();
        settle(() -> cdk.orderId != 0);
        assertEquals(14, server.state.order(cdk.orderId).goodsId);
    }

    /** Q5: a group-buy link shows the teamwork price; the rules page and the helper-app link load. */
    @Test
    public void groupBuyLinkRulesAndHelperApp() throws Exception {
        ShopState.User user = login();
        PromoRoutes.GroupBuy group = promo().openGroupBuy(user, 6);
        promo().freeGroupChances.put(user.id, 2);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://goods/detail?id=6&isGroupBuy=1&groupBuyId=" + group.id))
                .setClass(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, link).setup().get();
        settle(() -> detail.selectedSku != null && detail.priceView.getText().length() > 0);
        assertEquals("¥ " + detail.selectedSku.getTeamwork_price(), detail.priceView.getText().toString());

        GroupBuyRuleActivity rules = Robolectric.buildActivity(GroupBuyRuleActivity.class).setup().get();
        settle(() -> rules.ruleAdapter != null);
        assertEquals("2次", text(((ActivityGroupBuyRuleBinding) rules.binding).ruleText));
        assertEquals(3, rules.ruleAdapter.getData().size());

        GroupBuyMergeSuccessActivity merged = Robolectric.buildActivity(GroupBuyMergeSuccessActivity.class).setup().get();
        settle(() -> merged.appUrl != null);
        merged.findViewById(R.id.download).performClick();
        Intent download = shadowOf(merged).getNextStartedActivity();
        assertEquals(promo().helperAppUrl, download.getStringExtra("link"));
    }

    /** Q6: the friend-pays page shows the unpaid order's amount and countdown; share sends a mini-program message. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void friendPayShowsAmountAndShares() throws Exception {
        ShopState.User user = login();
        ShopState.Goods goods = server.state.goods(10);
        String token = LoginManager.getInstance().token;
        String goodsLine = "[{\"product_id\":\"10\",\"specs_id\":\"" + goods.skus.get(0).id + "\",\"buy_num\":\"1\"}]";
        String orderId = call("order/addorder", token, "goods", goodsLine, "address_id",
                String.valueOf(user.addresses.get(0).id)).getAsJsonArray("data").get(0).getAsString();
        ShopState.Order order = server.state.order(Integer.parseInt(orderId));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendPayActivity.class).putExtra("orderId", orderId);
        FriendPayActivity pay = Robolectric.buildActivity(FriendPayActivity.class, intent).setup().visible().get();
        ActivityFriendPayBinding b = (ActivityFriendPayBinding) pay.binding;
        settle(() -> pay.payInfo != null);
        assertEquals(String.format("¥ %.2f", order.payAmount()), text(b.moneyText));
        assertTrue(text(b.countdownText).length() > 0);

        PrivacyInitManager.INSTANCE.initCallback.onInit();
        pay.findViewById(R.id.share).performClick();
        // the served WeChat SDK hands the mini-program message to WeChat's entry activity
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", wx.getComponent().getClassName());
        assertTrue(wx.getExtras().toString().contains(promo().miniProgramPath + "?hid=[" + orderId + "]"));
    }
}
