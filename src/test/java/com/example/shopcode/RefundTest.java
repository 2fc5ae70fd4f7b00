/*
 * Drives the after-sale screens under Robolectric against the shared shop server and checks both
 * what the screens show and what ends up in the server's order state. Each test first writes its
 * orders into server.state with paidOrder, and optionally a request with request, before it opens
 * an activity, so the screen's first load already sees that state. settle is given a condition
 * that holds once an asynchronous answer has arrived, and wait moves the main looper's clock
 * forward for delayed work. routerOfThisProcess runs before every test so that routed pages and
 * posted events reach this test's application and bus.
 */
package com.example.shopcode;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.FastRefundActivity;
import com.example.shopcode.activity.refund.FastRefundOrderActivity;
import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.m7.imkfsdk.event.GoFastRefundEvent;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import shopserver.ShopState;
import unnamed.ConfirmDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** I1 apply for a refund, I2 refund detail (send back, withdraw, apply again), I3 fast after-sale. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest extends AppTestSupport {

    /** A paid order of goods 1 that waits for shipping, as the payment callback leaves it. */
    private ShopState.Order paidOrder(ShopState.User user) {
        // The order is built by hand from the first SKU of goods 1, so its SKU id, spec text and
        // price all come from that one SKU; the id is drawn first because orderNumber is computed
        // from it.
        ShopState s = server.state;
        ShopState.Goods g = s.goods(1);
        ShopState.Order o = new ShopState.Order();
        o.id = s.newId();
        o.number = s.orderNumber(o.id);
        o.userId = user.id;
        o.goodsId = g.id;
        o.skuId = g.skus.get(0).id;
        o.name = g.name;
        o.photo = g.photo;
        // The SKU's values are joined with ';', so two values such as a and b become the single
        // string "a;b".
        o.specsText = String.join(";", g.skus.get(0).values);
        o.price = g.skus.get(0).price;
        o.num = 1;
        o.addTime = s.now();
        o.address = AddressTest.address(user, s.newId(), "张三", true).copy();
        // markPaid is given only the id, so the order is added to the list before it is called.
        s.orders.add(o);
        s.markPaid(o.id, 1);
        return o;
    }

    /**
     * ARouter keeps the application and main-thread handler of the first test's process in static
     * fields; a new process would hand it its own: point them at this test's. EventBus likewise
     * starts empty, without the screens of earlier tests registered.
     */
    @Before
    public void routerOfThisProcess() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(router, "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(router, "mHandler", new Handler(Looper.getMainLooper()));
        // With the field nulled, the next EventBus.getDefault() builds a new bus, so the
        // GoFastRefundEvent posted in the fast after-sale test reaches only screens created in
        // that test.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Lets time pass on the main looper (delayed tasks, the picker's double-click guard). */
    private static void wait(int millis) {
        // idleFor runs every main-looper task that falls due within the span on the virtual clock,
        // so passing 700 ms clears a click guard without any real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** An after-sale request of this order as order/refund leaves it. */
    private ShopState.Refund request(ShopState.Order order, String type) {
        // The request is written straight into the state: it claims the order's whole pay amount,
        // keeps the old status in statusBeforeRefund and sets status 5, the same value the apply
        // screen's submit leads to in the tests below.
        order.refund = new ShopState.Refund();
        order.refund.type = type;
        order.refund.reason = "其他";
        order.refund.money = order.payAmount();
        order.refund.time = server.state.now();
        order.statusBeforeRefund = order.status;
        order.status = 5;
        return order.refund;
    }

    /** I1: type, receipt, amount and reason through their pickers, two photos uploaded and one deleted, sent to the shop. */
    @Test
    public void refundRequestReachesTheServerAndOpensItsDetail() throws Exception {
        // Two orders of the same user are created so that the final assertions can show the
        // request lands only on the order whose id the intent carries.
        ShopState.User user = AddressTest.login(server, "13900000021");
        ShopState.Order other = paidOrder(user);
        ShopState.Order order = paidOrder(user);
        server.state.ship(order.id, null);
        // as OrderDetailsActivity's "apply for after-sale" opens it
        Intent intent = new Intent().putExtra("order_id", String.valueOf(order.id)).putExtra("status", "3");
        ApplyRefundActivity page = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        // refundMoney becomes positive only once the order's amount has come back from the server,
        // and the pickers below depend on that amount.
        settle(() -> page.refundMoney > 0);
        page.onlyRefundLayout.performClick();
        // Each layout opens a dialog, and its button is looked up in the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refund_only).performClick();
        page.returnRefundLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_received).performClick();
        // The amount popup lives outside the activity's window, which is why its views are found
        // through findInWindows.
        page.findViewById(R.id.amount_input_title).performClick();
        wait(100);
        ((TextView) findInWindows(R.id.edittext)).setText("1.5");
        findInWindows(R.id.confirmView).performClick();
        wait(200);
        findInWindows(R.id.confirmView).performClick();
        // The amount 1.5 that was typed is shown with a ¥ prefix as "¥1.5".
        assertEquals("¥1.5", page.binding.refundAmount.getText().toString());

        page.submitButton.performClick();
        // Without a reason the submit stops on the client with a toast, and the null order.refund
        // shows that no request reached the server.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertNull(order.refund);

        // broken goods: the amount is typed on the form and photos are required (three slots)
        page.exchangeLayout.performClick();
        // reason2 is the choice that the server records as 商品破损, as the assertion after submit
        // checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.reason2).performClick();
        // Two of the three photo slots are filled in turn; each pass first waits 700 ms so the
        // slot's click guard lets the tap through, then hands a picked file to the selector's
        // result listener just as the picker would.
        for (int slot = 0; slot < 2; slot++) {
            // The loop variable is copied because the lambda passed to settle needs an effectively
            // final value.
            int filled = slot;
            wait(700);
            AddressTest.row(page.binding.recyclerView, slot).performClick();
            page.photoDialogView.findViewById(R.id.pickup_photo).performClick();
            File photo = File.createTempFile("broken", ".jpg");
            // A three-byte file is enough, since only its path goes into the picker result.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
            // The adapter's entry for this slot stays null until the upload answers, so the next
            // pass always starts with this slot filled.
            settle(() -> page.photoAdapter.getData().get(filled) != null);
        }
        // The second photo is remembered before the first is deleted, because the request must end
        // up with exactly this one photo.
        String kept = page.photoAdapter.getData().get(1);
        AddressTest.row(page.binding.recyclerView, 0).findViewById(R.id.delete_iv).performClick();
        page.binding.refundAmountEdit.setText("1.5");
        page.binding.contentEditText.setText("外箱压坏");
        page.submitButton.performClick();
        // The form finishes only after the server has accepted the request, so once isFinishing is
        // true the state can be checked.
        settle(page::isFinishing);
        assertEquals(5, order.status);
        assertEquals("2", order.refund.type);
        assertEquals("商品破损", order.refund.reason);
        assertEquals("外箱压坏", order.refund.content);
        assertEquals(1.5, order.refund.money, 0.001);
        assertEquals(Collections.singletonList(kept), order.refund.photos);
        // The user's other order stays untouched.
        assertNull(other.refund);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** I2: the shop agreed to a return; the buyer asks customer service, sends the goods back and follows the parcel. */
    @Test
    public void agreedReturnTakesTheTrackingNumberAndShowsTheTrace() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000024");
        ShopState.Order order = paidOrder(user);
        server.state.ship(order.id, null);
        request(order, "1").photos.addAll(Arrays.asList("img/a.png", "img/b.png"));
        server.state.handleRefund(order.id, true, "");
        RefundDetailsActivity page = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("order_id", String.valueOf(order.id))).setup().get();
        // terraceCode is the detail screen's state code: 1 once the shop has agreed, and 3 after
        // the tracking number is sent.
        settle(() -> "1".equals(page.terraceCode));
        assertEquals("商家同意售后", page.binding.labelOrder.getText().toString());
        // Both photos stored on the request appear in the image list.
        assertEquals(2, page.binding.imageList.getAdapter().getItemCount());
        page.binding.tvAmount.performClick();
        // No chat is available in tests, so the helper only logs, and the card it logs carries the
        // order's goods name.
        assertEquals("7moor chat not available here; visitor=游客__android id= card=" + order.name,
                ShadowLog.getLogsForTag("KfStartHelper").get(0).msg);

        page.findViewById(R.id.button_refund).performClick();
        // An empty tracking number is refused with a toast before any call is made.
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
        page.binding.inputRemark.setText("SF1234567890");
        ((NoMultiClickTextView) page.findViewById(R.id.button_refund)).lastClickTime = 0;
        page.findViewById(R.id.button_refund).performClick();
        settle(() -> findInWindows(R.id.companyView) != null);
        // Before the number is sent, the popup shows the carrier name that was resolved from it.
        assertEquals("快递公司：顺丰速运", ((TextView) findInWindows(R.id.companyView)).getText().toString());
        findInWindows(R.id.confirmView).performClick();
        settle(() -> "3".equals(page.terraceCode));
        assertEquals("SF1234567890", order.refund.returnNumber);
        assertEquals("商家收货中", page.binding.labelOrder.getText().toString());

        // Moving the server clock 48 hours ahead lets the parcel trace grow to the three entries
        // the last settle waits for.
        server.state.clockOffsetMillis = 48 * 3600 * 1000L;
        page.findViewById(R.id.text_view_24).performClick();
        settle(() -> findInWindows(R.id.logistics_list2) != null);
        settle(() -> ((RecyclerView) findInWindows(R.id.logistics_list2)).getAdapter().getItemCount() == 3);
    }

    /** I2: a request the shop hasn't handled is withdrawn; a rejected one is applied for again. */
    @Test
    public void pendingRefundIsWithdrawnAndARejectedOneAppliedAgain() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000022");
        ShopState.Order order = paidOrder(user);
        request(order, "2");
        RefundDetailsActivity page = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("order_id", String.valueOf(order.id))).setup().get();
        // A type "2" request that the shop hasn't handled yet gives state code 0, and its type is
        // shown as 仅退款.
        settle(() -> "0".equals(page.terraceCode));
        assertEquals("商家处理中", page.binding.labelOrder.getText().toString());
        assertEquals("仅退款", page.binding.labelDiscount.getText().toString());
        page.binding.buttonSubmit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ConfirmDialog) dialog).confirmButton.performClick();
        settle(page::isFinishing);
        // Withdrawing removes the request, and the order goes back to status 1, the status it had
        // when request saved statusBeforeRefund.
        assertNull(order.refund);
        assertEquals(1, order.status);

        request(order, "2");
        // The same order gets a fresh request, which the shop rejects with a note; a new screen is
        // built because the first one has finished.
        server.state.handleRefund(order.id, false, "请与快递核实");
        RefundDetailsActivity rejected = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("order_id", String.valueOf(order.id))).setup().get();
        settle(() -> "2".equals(rejected.terraceCode));
        assertEquals("已驳回", rejected.binding.labelOrder.getText().toString());
        rejected.binding.buttonSubmit.performClick();
        // For a rejected request the submit button reopens the apply form for the same order id.
        Intent again = shadowOf(rejected).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), again.getStringExtra("order_id"));
    }

    /** I3: the chat's fast after-sale leads from a problem to one of the user's orders to a request. */
    @Test
    public void fastAfterSaleLeadsFromAProblemToTheOrderToTheRequest() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000023");
        ShopState.Order other = paidOrder(user);
        ShopState.Order order = paidOrder(user);
        // Building the main screen registers it on the new bus, and the empty loop drains
        // everything it started by itself, so the next started intent is the one caused by the
        // event.
        Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        EventBus.getDefault().post(new GoFastRefundEvent());
        Intent toProblems = routed();
        assertEquals(FastRefundActivity.class.getName(), toProblems.getComponent().getClassName());
        FastRefundActivity problems = Robolectric.buildActivity(FastRefundActivity.class, toProblems).setup().get();
        // Three problems are listed, and row 1 is the one that the orders page then shows as its
        // title, 发错货.
        settle(() -> problems.listAdapter.getData().size() == 3);
        AddressTest.row(problems.binding.recyclerView, 1).performClick();
        Intent toOrders = routed();
        assertEquals(FastRefundOrderActivity.class.getName(), toOrders.getComponent().getClassName());

        FastRefundOrderActivity orders = Robolectric.buildActivity(FastRefundOrderActivity.class, toOrders).setup().get();
        assertEquals("发错货", orders.pageTitle);
        // Both of the user's orders are listed, and the apply form's orderId shows that row 0 is
        // the later order.
        settle(() -> orders.adapter.getData().size() == 2);
        AddressTest.row(orders.binding.recyclerView, 0).findViewById(R.id.get_order_btn_tv).performClick();
        Intent toApply = routed();
        assertEquals(ApplyRefundActivity.class.getName(), toApply.getComponent().getClassName());
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, toApply).setup().get();
        assertEquals(String.valueOf(order.id), apply.orderId);
        settle(() -> apply.refundMoney > 0);
        apply.submitButton.performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        apply.exchangeLayout.performClick();
        // With reason1 the submit goes through without photos or a typed amount.
        ShadowDialog.getLatestDialog().findViewById(R.id.reason1).performClick();
        apply.submitButton.performClick();
        settle(apply::isFinishing);
        assertEquals("2", order.refund.type);
        assertEquals(5, order.status);
        assertNull(other.refund);
    }
}
