/*
 * Runs checkout and payment under Robolectric against the in-process shop server: the confirm
 * screen, the pay dialog's channels, the bank-card cashier and result pages, and the WeChat entry
 * screen. login returns the new user's token; buyNow and submitOrder bring the confirm screen to a
 * filled-in or just-submitted state; channel reaches one row of the pay dialog. Steps taken
 * outside the app, such as the cashier web form or the back office, are done by direct call(...)
 * requests or server.state hooks. Returning from an external page is simulated by
 * callActivityOnResume on the screen that launched it. Order status 2 means unpaid, 1 paid and 0
 * expired.
 */
package com.example.shopcode;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.MyAddressActivity;
import com.example.shopcode.activity.home.mine.accountSafe.BankCardPayResultActivity;
import com.example.shopcode.activity.home.mine.accountSafe.PayBankCardListActivity;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.MyOrderActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.views.PayBottomDialog;
import com.example.shopcode.views.PwdEditText;
import com.example.shopcode.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.WebJsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1–G5: checkout and payment. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestSupport {

    /**
     * The "1376" prefix differs from the order-list test's "1377", so the two classes never make
     * the same phone. The first login here uses 13760000001.
     */
    private static int phones;

    /** Logs a new user in by SMS code and keeps the token as LoginActivity's success does; adds an address. */
    private String login() throws Exception {
        String phone = "1376" + String.format("%07d", ++phones);
        call("login/loginTel", null, "phone", phone);
        // smsCode(phone) reads back the code that loginTel made the server issue. verifyCode
        // answers with the token, which is kept where the app reads it and also returned for
        // direct calls.
        String token = call("login/verifyCode", null, "phone", phone, "code", server.state.smsCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        LoginManager.getInstance().token = token;
        GifFileEncoder.getInstance().putValue("ah_token", token);
        // The default address lets the confirm screen fill firstAddressId without any tap.
        call("address/addaddress", token, "name", "张三", "tel", phone, "province", "浙江省", "city", "杭州市",
                "district", "西湖区", "address", "文三路1号", "doorplate", "2单元", "is_default", "1");
        return token;
    }

    private ShopState.User user(String token) {
        return server.state.user(token);
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** "Buy now" of goods 2 (first SKU): the confirm screen once filled in. */
    private ConfirmOrderActivity buyNow(int number) throws Exception {
        ShopState.Goods goods = server.state.goods(2);
        // specs carries the SKU's numeric id as a string, and type 1 with goodsId and number asks
        // for a single-goods order.
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, intent(ConfirmOrderActivity.class)
                .putExtra("type", 1).putExtra("goodsId", "2").putExtra("number", number)
                .putExtra("specs", String.valueOf(goods.skus.get(0).id)));
        // The wait covers both the loaded address and the single goods line; submitting with no
        // address is refused, as the cart test checks.
        settle(() -> !confirm.firstAddressId.isEmpty() && confirm.orderAdapter.getData().size() == 1);
        return confirm;
    }

    /** Places an unpaid order through the confirm screen's submit; answers it with its pay dialog open. */
    private ConfirmOrderActivity submitOrder() throws Exception {
        ConfirmOrderActivity confirm = buyNow(2);
        confirm.submitButton.performClick();
        // The dialog is created before its channels arrive, so the wait also requires a non-empty
        // channel list before callers tap a row.
        settle(() -> confirm.payDialog != null && confirm.payDialog.payChannelAdapter.getData().size() > 0);
        return confirm;
    }

    private ShopState.Order order(ConfirmOrderActivity confirm) {
        // Parses orderId as one id, so it is used only after buy-now orders of one goods line; the
        // cart case splits the comma-separated ids instead.
        return server.state.order(Integer.parseInt(confirm.orderId));
    }

    /** G1: cart lines go to the confirm screen; no address is refused, a picked one places unpaid orders; buy now takes a coupon picked in the popup. */
    @Test
    public void confirmCartLinesWithChosenAddressPlacesUnpaidOrders() throws Exception {
        String token = login();
        ShopState.User user = user(token);
        // Clearing the addresses left by login means the first submit has no address and must be
        // refused with the toast below.
        user.addresses.clear();
        call("shopping/addShopping", token, "pro_id", "3", "specs", String.valueOf(server.state.goods(3).skus.get(0).id), "pro_num", "1");
        call("shopping/addShopping", token, "pro_id", "8", "specs", String.valueOf(server.state.goods(8).skus.get(0).id), "pro_num", "2");
        // The two cart lines, goods 3 × 1 and goods 8 × 2, are passed as their comma-joined ids.
        String cartIds = user.cart.get(0).id + "," + user.cart.get(1).id;
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class,
                intent(ConfirmOrderActivity.class).putExtra("cart_ids", cartIds));
        settle(() -> confirm.orderAdapter.getData().size() == 2);
        confirm.submitButton.performClick();
        settle(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));

        call("address/addaddress", token, "name", "张三", "tel", user.phone, "province", "浙江省", "city", "杭州市",
                "district", "西湖区", "address", "文三路1号", "doorplate", "2单元", "is_default", "1");
        call("address/addaddress", token, "name", "李四", "tel", "13800000001", "province", "江苏省",
                "city", "南京市", "district", "玄武区", "address", "中山路8号", "doorplate", "101");
        // Tapping the empty-address area opens the address list. Its row 1 is 李四, the non-default
        // address, so the check on the receiver name proves the pick reached the confirm screen.
        confirm.addressEmptyLayout.performClick();
        MyAddressActivity list = open(MyAddressActivity.class, shadowOf(confirm).getNextStartedActivity());
        settle(() -> list.adapter.getItemCount() == 2);
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(() -> confirm.receiverNameText.getText().toString().startsWith("李") && !confirm.firstAddressId.isEmpty());

        Thread.sleep(1600); // the submit button ignores a second tap within 1.5 s
        confirm.submitButton.performClick();
        settle(() -> confirm.payDialog != null);
        // Two cart lines become two orders with comma-separated ids. Each order is unpaid, carries
        // the picked address, and the cart is emptied.
        assertEquals(2, confirm.orderId.split(",").length);
        for (String id : confirm.orderId.split(",")) {
            ShopState.Order order = server.state.order(Integer.parseInt(id));
            assertEquals(2, order.status);
            assertEquals("李四", order.address.name);
        }
        assertTrue(user.cart.isEmpty());

        // buy now, 5 pieces: the coupon left (10 off) is preset; in the popup it is tapped off, then on again
        ConfirmOrderActivity single = buyNow(5);
        settle(() -> single.selectedCoupon != null && single.selectedCoupon.getId() != null);
        // full is the total before any coupon. For example, with full at 120.00, the first tap
        // removes the coupon and leaves 120.00, and the second puts it back for 110.00.
        double full = single.goodsTotal + single.shippingFeeTotal;
        tapFirstCoupon(single);
        assertEquals(full, single.payableTotal, 0.001);
        tapFirstCoupon(single);
        assertEquals(full - 10, single.payableTotal, 0.001);
        single.submitButton.performClick();
        settle(() -> single.payDialog != null);
        // The server order records the 10 off and the id of the user's first coupon.
        assertEquals(10, order(single).couponPrice, 0.001);
        assertEquals(user.coupons.get(0).id, order(single).couponId);
    }

    /** Opens the coupon popup and taps the first row of its usable tab, which closes it. */
    private void tapFirstCoupon(ConfirmOrderActivity confirm) throws Exception {
        // The popup adds one window, and tapping a coupon closes it, so the closing wait is for
        // the count taken before.
        int before = windows().size();
        confirm.findViewById(R.id.coupon_layout).performClick();
        // The popup's list fills asynchronously, so the wait requires at least one child before
        // row 0 is tapped.
        settle(() -> findInWindows(R.id.recycler_view) != null && ((RecyclerView) findInWindows(R.id.recycler_view)).getChildCount() > 0);
        ((RecyclerView) findInWindows(R.id.recycler_view)).getChildAt(0).performClick();
        settle(() -> windows().size() == before);
    }

    /** G2: the pay dialog offers the server's channels; Alipay stays unpaid, the wallet is short; the bank and fuiou cashiers and the hf mini program leave their orders unpaid. */
    @Test
    public void payDialogChannelsAlipayUnpaidAndBalanceShort() throws Exception {
        login();
        ConfirmOrderActivity confirm = submitOrder();
        PayBottomDialog dialog = confirm.payDialog;
        // The server offers 8 channels, and Alipay is preselected. The rows used below are 1
        // WeChat, 2 wallet, 3 bank card, 4 bank cashier, 5 fuiou Alipay and 6 hf WeChat.
        assertEquals(8, dialog.payChannelAdapter.getData().size());
        assertEquals(PayType.ALI_PAY, dialog.selectedPayType);

        channel(dialog, 2).performClick();
        assertEquals(PayType.BALANCE_PAY, dialog.selectedPayType);
        // Wallet pay asks for a six-digit password in a separate window. The user's wallet has not
        // been funded here, so the server refuses with the short-balance toast.
        dialog.payButton.performClick();
        PwdEditText pwd = (PwdEditText) findInWindows(R.id.et_phone);
        pwd.setText("123456");
        settle(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay finishes the confirm screen and opens the order detail, but nothing pays the
        // order, so it stays at status 2.
        dialog.selectPayType(PayType.ALI_PAY);
        dialog.payButton.performClick();
        settle(confirm::isFinishing);
        assertEquals(OrderDetailsActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, order(confirm).status);

        ConfirmOrderActivity bank = submitOrder();
        channel(bank.payDialog, 4).performClick();
        assertEquals(PayType.BANK_PAY, bank.payDialog.selectedPayType);
        // Bank pay starts the web cashier, which loads the server's cashier URL with the order
        // number.
        bank.payDialog.payButton.performClick();
        settle(() -> shadowOf(bank).peekNextStartedActivity() != null);
        ActiveWebH5Activity cashier = open(ActiveWebH5Activity.class, shadowOf(bank).getNextStartedActivity());
        assertEquals(server.baseUrl() + "cashier/pay?num=" + order(bank).number, shadowOf(cashier.webView).getLastLoadedUrl());
        cashier.finish();
        // Finishing the cashier and resuming the confirm screen is what closes it and opens the
        // still-unpaid order's detail.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(bank);
        settle(bank::isFinishing);
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, order(bank).status);

        ConfirmOrderActivity fy = submitOrder();
        channel(fy.payDialog, 5).performClick();
        assertEquals(PayType.ALI_PAY_FY, fy.payDialog.selectedPayType);
        fy.payDialog.payButton.performClick();
        settle(() -> shadowOf(fy).peekNextStartedActivity() != null);
        // The fuiou channel starts an activity whose data is the cashier URL with
        // pay_type=fyalipay and the order number.
        assertEquals(server.baseUrl() + "fuiou/cashier?pay_type=fyalipay&num=" + order(fy).number, shadowOf(fy).getNextStartedActivity().getDataString());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(fy);
        // Runs 1.5 s of the main looper's scheduled work after the resume; the confirm screen
        // finishes only after that delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        settle(fy::isFinishing);
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(fy).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, order(fy).status);

        ConfirmOrderActivity hf = submitOrder();
        channel(hf.payDialog, 6).performClick();
        assertEquals(PayType.WX_PAY_HF, hf.payDialog.selectedPayType);
        hf.payDialog.payButton.performClick();
        settle(() -> MyApplication.instance.wxApi != null); // the first answer registers the WeChat API only
        // The second tap, with the API registered, reaches the install check and toasts because
        // WeChat is absent.
        hf.payDialog.payButton.performClick();
        settle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(hf);
        settle(hf::isFinishing);
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(hf).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, order(hf).status);
    }

    /** G2: WeChat pay gets signed params but WeChat is absent: back on screen the query finds the order unpaid; only WeChat's own "paid" opens the result page. */
    @Test
    public void weChatPayStaysUnpaidUntilWeChatAnswersPaid() throws Exception {
        login();
        ConfirmOrderActivity confirm = submitOrder();
        channel(confirm.payDialog, 1).performClick();
        assertEquals(PayType.WX_PAY, confirm.payDialog.selectedPayType);
        confirm.payDialog.payButton.performClick();
        settle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The pending order ids are kept on WXPayEntryActivity, so the later WeChat answer can
        // name the order.
        assertEquals(confirm.orderId, WXPayEntryActivity.pendingOrderIds);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        settle(confirm::isFinishing);
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, order(confirm).status);

        // The entry screen is created outside any pay flow, yet it still opens the pay result page
        // for the pending ids; the server status is not changed by this.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        entry.onResp(new PayResp()); // errCode 0, as WeChat answers a finished payment
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(confirm.orderId, next.getStringExtra("order_id"));
    }

    /** G3: a wallet payment goes through and opens the pay result page, which opens the order. */
    @Test
    public void balancePaymentOpensPayResultPage() throws Exception {
        String token = login();
        // Funding the wallet with 1000 covers the two-piece order, so the same password that
        // failed for lack of money now pays it.
        user(token).wallet = 1000;
        ConfirmOrderActivity confirm = submitOrder();
        confirm.payDialog.selectPayType(PayType.BALANCE_PAY);
        confirm.payDialog.payButton.performClick();
        ((PwdEditText) findInWindows(R.id.et_phone)).setText("123456");
        settle(confirm::isFinishing);
        // Status 1 marks the order paid.
        assertEquals(1, order(confirm).status);

        PayActivity pay = open(PayActivity.class, shadowOf(confirm).getNextStartedActivity());
        // The result page loads a list into friendBuyAdapter; pay_check_order then opens the
        // order's detail.
        settle(() -> pay.friendBuyAdapter.getData().size() > 0);
        pay.findViewById(R.id.pay_check_order).performClick();
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(confirm.orderId, next.getStringExtra("order_id"));
    }

    /** Places an unpaid order; paid and shipped too when asked (the back office's hooks). */
    private String orderId(boolean shipped) throws Exception {
        ConfirmOrderActivity confirm = submitOrder();
        confirm.payDialog.dismiss();
        if (shipped) {
            server.state.markPaid(Integer.parseInt(confirm.orderId), 5);
            server.state.ship(Integer.parseInt(confirm.orderId), null);
        }
        return confirm.orderId;
    }

    /** G4: card pay needs a card (bound on the cashier page); a wrong SMS code is refused; the result page polls until paid. */
    @Test
    public void bankCardPayPollsUntilPaidThenOpensPayPage() throws Exception {
        String token = login();
        ConfirmOrderActivity confirm = submitOrder();
        PayBottomDialog dialog = confirm.payDialog;
        dialog.selectPayType(PayType.AH_BANK_PAY);
        // With no card bound, the card channel toasts and opens the cashier page for adding one.
        dialog.payButton.performClick();
        settle(() -> "请先添加支付银行卡".equals(ShadowToast.getTextOfLatestToast()));
        ActiveWebH5Activity cashier = open(ActiveWebH5Activity.class, shadowOf(confirm).getNextStartedActivity());
        bindCards(token, cashier);
        // Resuming the confirm screen reloads the channel status, which then lists the two bound
        // cards.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);
        settle(() -> dialog.channelStatus.getCard_list().size() == 2);
        // The card row's change-card button opens a card list window. Picking its row 1 sets
        // bankCardId to the second bound card, checked once the SMS code window shows.
        channel(dialog, 3).findViewById(R.id.item_pay_channel_change_card).performClick();
        settle(() -> findInWindows(R.id.card_list) != null);
        ((RecyclerView) findInWindows(R.id.card_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.payButton.performClick();
        settle(() -> findInWindows(R.id.et_phone) != null);
        assertEquals(String.valueOf(user(token).cards.get(1).id), confirm.bankCardId);

        String code = server.state.smsCode(user(token).phone);
        PwdEditText pwd = (PwdEditText) findInWindows(R.id.et_phone);
        // A wrong six-digit code is the real one plus one, wrapped at a million. For example,
        // "123456" becomes "123457" and "999999" becomes "000000".
        pwd.setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        settle(() -> "短信验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        pwd.setText(code);
        settle(confirm::isFinishing);
        BankCardPayResultActivity result = open(BankCardPayResultActivity.class, shadowOf(confirm).getNextStartedActivity());
        assertEquals(2, order(confirm).status);
        // The order stays unpaid until the server clock moves 5 s on. The result page then
        // finishes and opens the pay page, with the order paid by pay type 3.
        server.state.clockOffsetMillis += 5000;
        settle(result::isFinishing);
        assertEquals(PayActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, order(confirm).status);
        assertEquals(3, order(confirm).payType);
    }

    /** The cashier page's form binds two cards, then tells the app through its JS bridge. */
    private void bindCards(String token, ActiveWebH5Activity cashier) throws Exception {
        // The binds are made by direct calls, standing in for the cashier form. The bridge
        // registered as "android" is then told of success, as the page's script would do.
        call("cashier/bind", token, "card_no", "6222020200001234", "bank_name", "工商银行", "card_type", "1");
        call("cashier/bind", token, "card_no", "6225880100005678", "bank_name", "招商银行", "card_type", "2");
        ((WebJsBridge) shadowOf(cashier.webView).getJavascriptInterface("android")).bindBankCardSuccess();
        cashier.finish();
    }

    /** G4: the order expires before the bank settles: the result page shows why; "check order" opens the order list. */
    @Test
    public void bankCardPayFailsOnExpiredOrderAndOpensOrders() throws Exception {
        String token = login();
        call("cashier/bind", token, "card_no", "6222020200001234", "bank_name", "工商银行", "card_type", "1");
        ConfirmOrderActivity confirm = submitOrder();
        confirm.payDialog.selectPayType(PayType.AH_BANK_PAY);
        confirm.payDialog.payButton.performClick();
        settle(() -> findInWindows(R.id.et_phone) != null);
        ((PwdEditText) findInWindows(R.id.et_phone)).setText(server.state.smsCode(user(token).phone));
        settle(confirm::isFinishing);
        BankCardPayResultActivity result = open(BankCardPayResultActivity.class, shadowOf(confirm).getNextStartedActivity());
        // Moving the clock by the whole pay window expires the order before the bank settles. The
        // result page then shows the reason and the server status drops to 0.
        server.state.clockOffsetMillis += server.state.payWindowMillis;
        settle(() -> result.payDone);
        assertEquals("失败原因：订单已失效", result.binding.secondaryText.getText().toString());
        assertTrue(result.binding.resultIcon.isShown());
        assertEquals(0, order(confirm).status);
        result.findViewById(R.id.checkOrder).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    /** G5: the card list starts empty; cards bound on the cashier page show after it; one is unbound. */
    @Test
    public void bankCardListShowsEmptyAndOpensAddCard() throws Exception {
        String token = login();
        PayBankCardListActivity cards = open(PayBankCardListActivity.class, intent(PayBankCardListActivity.class));
        settle(() -> cards.payChannelStatus != null);
        assertTrue(cards.emptyLayout.isShown());
        cards.findViewById(R.id.confirm_btn).performClick();
        Intent add = shadowOf(cards).getNextStartedActivity();
        assertEquals("添加支付银行卡", add.getStringExtra("page_name"));
        // A four-digit card number is refused with the server's message, so no card is added by
        // this call.
        assertEquals("请输入正确的银行卡号", call("cashier/bind", token, "card_no", "6222").get("msg").getAsString());
        bindCards(token, open(ActiveWebH5Activity.class, add));
        // Resuming the list after the cashier page closes reloads it with both cards, and the
        // title shows the count.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cards);
        settle(() -> cards.bankCardAdapter.getData().size() == 2);
        assertEquals("支付银行卡(2)", cards.actionBarBinding.toolbarTitle.getText().toString());

        // Unbinding row 0, the 工商银行 card, and confirming in its dialog leaves the 招商银行 card on
        // both the screen and the server.
        cards.binding.bankList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unbind_btn).performClick();
        findInWindows(R.id.dialog_unbind_confirm).performClick();
        settle(() -> cards.bankCardAdapter.getData().size() == 1);
        assertEquals("招商银行", cards.bankCardAdapter.getData().get(0).getBank_name());
        assertEquals(1, user(token).cards.size());
    }

    /** The pay dialog's row for a channel, scrolled into sight as the user would. */
    private static View channel(PayBottomDialog dialog, int position) {
        // Scrolling queues a layout, and idling the main looper runs it, so a view holder exists
        // for the row before it is read.
        dialog.channelList.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog.channelList.findViewHolderForAdapterPosition(position).itemView;
    }
}
