/*
 * Runs the order list tabs, the order detail screen and the logistics screen against the
 * in-process shop server. login creates a fresh user and keeps its token for direct server calls.
 * orderId places real orders through ConfirmOrderActivity and then moves them on with server.state
 * hooks. tab, tap, confirmDialog and toast are the steps the three tests share. Advancing
 * server.state.clockOffsetMillis stands in for time passing, which lets pay windows close without
 * waiting. The statuses the tests assert are 2 for a placed unpaid order, 0 once cancelled and 4
 * once received; a deleted order makes server.state.order return null.
 */
package com.example.shopcode;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.activity.order.LogisticsActivity;
import com.example.shopcode.activity.order.MyOrderActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.order.fragment.OrderFragment;
import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.RefundDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopState;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.PromptDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1–H3: the order list, the order detail and the logistics page. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends AppTestSupport {

    /**
     * Incremented before formatting, so the first login uses 13770000001: "1377" plus seven
     * zero-padded digits gives an 11-digit phone that no earlier call in this class has used.
     */
    private static int phones;
    /**
     * Kept after login for direct server calls. These stand in for actions taken outside the
     * screens under test, such as a refund or a deletion made meanwhile.
     */
    private String token;

    /** Logs a new user in by SMS code and keeps the token as LoginActivity's success does; adds an address. */
    private void login() throws Exception {
        String phone = "1377" + String.format("%07d", ++phones);
        // loginTel makes the server issue a code, which smsCode(phone) reads back for verifyCode.
        // The default address added afterwards lets the confirm screen fill firstAddressId.
        call("login/loginTel", null, "phone", phone);
        token = call("login/verifyCode", null, "phone", phone, "code", server.state.smsCode(phone))
                .getAsJsonObject("data").get("token").getAsString();
        LoginManager.getInstance().token = token;
        GifFileEncoder.getInstance().putValue("ah_token", token);
        call("address/addaddress", token, "name", "张三", "tel", phone, "province", "浙江省", "city", "杭州市",
                "district", "西湖区", "address", "文三路1号", "doorplate", "2单元", "is_default", "1");
    }

    /** Places an unpaid order of goods 2 through the confirm screen (a group-buy one if "1" is given); paid and shipped too when asked. */
    private String orderId(boolean shipped, String... groupBuy) throws Exception {
        // With no groupBuy argument the isGroupBuy extra is null; passing "1" places a group-buy
        // order. Each order is for two pieces of goods 2's first SKU.
        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("type", 1).putExtra("goodsId", "2").putExtra("number", 2).putExtra("isGroupBuy", groupBuy.length > 0 ? groupBuy[0] : null)
                .putExtra("specs", String.valueOf(server.state.goods(2).skus.get(0).id)));
        // Submitting with no address is refused with a toast, as the checkout test shows. The wait
        // therefore covers both the address id and the single goods line.
        settle(() -> !confirm.firstAddressId.isEmpty() && confirm.orderAdapter.getData().size() == 1);
        confirm.submitButton.performClick();
        // The order exists once the pay dialog appears; dismissing the dialog leaves the order
        // unpaid.
        settle(() -> confirm.payDialog != null);
        confirm.payDialog.dismiss();
        if (shipped) {
            // markPaid and then ship with a null carrier move the order on without any payment
            // made in the app.
            server.state.markPaid(Integer.parseInt(confirm.orderId), 5);
            server.state.ship(Integer.parseInt(confirm.orderId), null);
        }
        // One goods line gives one order id, so callers can parse the result as a single integer.
        return confirm.orderId;
    }

    private ShopState.Order order(String id) {
        return server.state.order(Integer.parseInt(id));
    }

    /** The order list as the mine tab's row opens it (pos, type), its tab once loaded with n rows. */
    private OrderFragment tab(int pos, int type, int n) throws Exception {
        MyOrderActivity list = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("type", type).putExtra("pos", pos));
        // The fragment at index pos is the tab the extras select. The tests use (pos 1, type 1)
        // for to-pay, (0, 0) for all and (6, 5) for after-sale.
        OrderFragment tab = (OrderFragment) list.fragments.get(pos);
        // The wait needs exactly n rows; any other count keeps it waiting.
        settle(() -> tab.adapter.getData().size() == n);
        return tab;
    }

    /** Scrolls to a row and taps its view (the row itself for id 0). */
    private static void tap(OrderFragment tab, int row, int id) throws Exception {
        // Rows off screen have no view holder, so the list scrolls first. An id of 0 taps the
        // whole row, which opens the order detail.
        tab.recyclerView.scrollToPosition(row);
        settle(() -> tab.recyclerView.findViewHolderForAdapterPosition(row) != null);
        View item = tab.recyclerView.findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    private static void confirmDialog() {
        ((PromptDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
    }

    private static void toast(String text) throws Exception {
        settle(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** H1: the to-pay tab lists two orders; a stale row's cancel shows the server's refusal; pay, cancel, buy again, delete, confirm receipt, apply refund, refund detail. */
    @Test
    public void orderListTabsCancelDeleteAndConfirm() throws Exception {
        login();
        // Twenty minutes pass between the two unpaid orders, so the second is newer and heads the
        // to-pay tab. The shipped order is not in that tab, which leaves two rows.
        String first = orderId(false);
        server.state.clockOffsetMillis += 20 * 60_000L;
        String second = orderId(false);
        String shipped = orderId(true);
        OrderFragment toPay = tab(1, 1, 2);
        assertEquals(second, toPay.adapter.getData().get(0).getId());
        // versatile_bt on an unpaid row opens the pay dialog for that row's order id.
        tap(toPay, 0, R.id.versatile_bt);
        assertTrue(toPay.payDialog.isShowing());
        assertEquals(second, toPay.payDialog.orderIds);
        toPay.payDialog.dismiss();

        server.state.clockOffsetMillis += 15 * 60_000L; // the first order's pay window has closed meanwhile
        // Row 1 is the first order, now 35 minutes old, and the server refuses to cancel it.
        // Cancelling row 0 works, and the tab then ends empty: the cancelled second order and the
        // expired first order have both left it.
        tap(toPay, 1, R.id.cancel_pay);
        confirmDialog();
        toast("只有待付款的订单可以取消");
        tap(toPay, 0, R.id.cancel_pay);
        confirmDialog();
        settle(() -> toPay.adapter.getData().isEmpty());
        assertEquals(0, order(second).status);

        // The all tab lists three rows, newest first: shipped, second (cancelled), first. On row
        // 1, daishouhuo3 buys again by opening goods 2, and daishouhuo4 deletes the order, after
        // which the server no longer knows it.
        OrderFragment all = tab(0, 0, 3);
        tap(all, 1, R.id.daishouhuo3);
        Intent again = shadowOf(all.getActivity()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("2", again.getStringExtra("goodsId"));
        tap(all, 1, R.id.daishouhuo4);
        confirmDialog();
        settle(() -> all.adapter.getData().size() == 2);
        assertEquals(null, order(second));
        // daishouhuo1 on the shipped row confirms receipt. The server reaches status 4 before the
        // list row refreshes, so each is waited on in turn.
        tap(all, 0, R.id.daishouhuo1);
        confirmDialog();
        settle(() -> order(shipped).status == 4);
        settle(() -> all.adapter.getData().get(0).getOrder_status() == 4);
        assertEquals(first, all.adapter.getData().get(1).getId());
        // On the received row, edit_address opens the refund form with the order id and status
        // "4".
        tap(all, 0, R.id.edit_address);
        Intent refund = shadowOf(all.getActivity()).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(shipped + "/4", refund.getStringExtra("order_id") + "/" + refund.getStringExtra("status"));
        // The refund is filed by a direct call. The after-sale tab then holds that one order, and
        // its daishouhuo button opens the refund detail.
        call("order/refund", token, "order_id", shipped, "refund_type", "2", "refund_whys", "质量问题");
        OrderFragment afterSale = tab(6, 5, 1);
        tap(afterSale, 0, R.id.daishouhuo);
        Intent refundDetail = shadowOf(afterSale.getActivity()).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), refundDetail.getComponent().getClassName());
        assertEquals(shipped, refundDetail.getStringExtra("order_id"));
    }

    /** H2: from the list, an unpaid order's detail (countdown, pay, address mask, cancel) and a pushed shipped one's (refund, extend once, confirm, copy, buy again); a cancelled one is deleted; a forming group-buy one shows its member and invites. */
    @Test
    public void orderDetailCancelsExtendsConfirmsAndDeletes() throws Exception {
        login();
        String unpaid = orderId(false);
        String shipped = orderId(true);
        // The all tab lists the shipped order on row 0 and the unpaid one on row 1.
        OrderFragment all = tab(0, 0, 2);
        tap(all, 1, 0);
        OrderDetailsActivity detail = open(OrderDetailsActivity.class, shadowOf(all.getActivity()).getNextStartedActivity());
        settle(() -> detail.orderDetail != null);
        assertEquals("待付款", detail.statusDesc.getText().toString());
        // The countdown must show whole minutes and seconds left to pay.
        settle(() -> detail.countdownText.getText().toString().matches("剩余付款时间：\\d+分\\d+秒"));
        detail.findViewById(R.id.go_pay).performClick();
        assertTrue(detail.payDialog.isShowing());
        assertEquals(unpaid, detail.payDialog.orderIds);
        detail.payDialog.dismiss();
        // The consignee name stays masked until toggle_spoiler_mode is tapped.
        assertNotEquals("张三", detail.consigneeName.getText().toString());
        detail.findViewById(R.id.toggle_spoiler_mode).performClick();
        assertEquals("张三", detail.consigneeName.getText().toString());
        // Cancelling from the detail screen finishes it and leaves the server status at 0.
        detail.findViewById(R.id.order_cancel).performClick();
        confirmDialog();
        settle(detail::isFinishing);
        assertEquals(0, order(unpaid).status);

        tap(all, 0, 0);
        OrderDetailsActivity second = open(OrderDetailsActivity.class, shadowOf(all.getActivity()).getNextStartedActivity());
        settle(() -> second.orderDetail != null);
        assertEquals("待收货", second.statusDesc.getText().toString());
        // The count of 2 comes from orderId's number extra. For example, a price of 49.50 gives
        // the prefix "共2件商品：合计 ¥99.00(".
        assertTrue(second.summaryText.getText().toString().startsWith(String.format("共2件商品：合计 ¥%.2f(", 2 * order(shipped).price)));
        // A push payload, JSON with type "1" and the order id, opens a second detail screen of the
        // same shipped order.
        OrderDetailsActivity pushed = open(OrderDetailsActivity.class, new Intent(all.getActivity(), OrderDetailsActivity.class)
                .putExtra("payload", "{\"type\":\"1\",\"order_id\":\"" + shipped + "\"}"));
        settle(() -> pushed.orderDetail != null);
        pushed.findViewById(R.id.apply_refund).performClick();
        Intent refund = shadowOf(pushed).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        // Before receipt the refund form gets status "3"; after receipt, as in the list test, it
        // gets "4".
        assertEquals(shipped + "/3", refund.getStringExtra("order_id") + "/" + refund.getStringExtra("status"));
        // Extending on the pushed screen succeeds and hides the button. The older screen still
        // shows it, but the server refuses a second extension.
        pushed.findViewById(R.id.extend_receive).performClick();
        confirmDialog();
        toast("延长收货成功");
        settle(() -> !pushed.findViewById(R.id.extend_receive).isShown());
        second.findViewById(R.id.extend_receive).performClick(); // the older screen of the same order still offers it
        confirmDialog();
        toast("每个订单只能延长一次收货时间");
        second.findViewById(R.id.confirm_receive).performClick();
        confirmDialog();
        settle(() -> "已收货".equals(second.statusDesc.getText().toString()));
        assertFalse(second.findViewById(R.id.confirm_receive).isShown());
        assertEquals(4, order(shipped).status);
        // The clipboard receives the order's number field, not its numeric id.
        second.findViewById(R.id.copy_order_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) second.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order(shipped).number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        second.findViewById(R.id.buy_again).performClick();
        assertEquals("2", shadowOf(second).getNextStartedActivity().getStringExtra("goodsId"));

        // The cancelled order is opened by its order_id extra. On this screen batch_manage deletes
        // it: the screen finishes and the server returns null for the order.
        OrderDetailsActivity cancelled = open(OrderDetailsActivity.class, new Intent(all.getActivity(), OrderDetailsActivity.class).putExtra("order_id", unpaid));
        settle(() -> cancelled.orderDetail != null);
        cancelled.findViewById(R.id.batch_manage).performClick();
        confirmDialog();
        settle(cancelled::isFinishing);
        assertEquals(null, order(unpaid));

        String team = orderId(false, "1");
        server.state.markPaid(Integer.parseInt(team), 5); // opens a group of two that waits for a friend
        OrderDetailsActivity group = open(OrderDetailsActivity.class, new Intent(all.getActivity(), OrderDetailsActivity.class).putExtra("order_id", team));
        // The wait is on userInfo. The teamwork list holds one member, the buyer, and
        // go_teamwork_btn shows its tip in a separate window, found by id across windows.
        settle(() -> group.userInfo != null);
        assertEquals("拼团进行中", group.binding.teamworkStatus.getText().toString());
        assertEquals(1, group.orderDetail.getTeamwork_list().size());
        group.findViewById(R.id.go_teamwork_btn).performClick();
        settle(() -> findInWindows(R.id.tipView) != null);
        assertEquals("还差1人，赶快邀请好友来拼团吧", ((TextView) findInWindows(R.id.tipView)).getText().toString());
    }

    /** H3: from the list, an order sent in two parcels shows both; picking the second shows its trace; copy; a deleted order's page says so. */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone screen: the bottom sheet opens 640dp high
    public void logisticsShowsParcelsTracesAndCopies() throws Exception {
        login();
        // Shipping twice, the second time with carrier 中通快递, gives the order two parcels. The
        // received order placed next heads the all tab, so the split order is on row 1.
        String split = orderId(true);
        server.state.ship(Integer.parseInt(split), "中通快递");
        String received = orderId(true);
        call("order/orderConfirm", token, "order_id", received);
        OrderFragment all = tab(0, 0, 2);
        tap(all, 1, R.id.wuliu);
        LogisticsActivity logistics = open(LogisticsActivity.class, shadowOf(all.getActivity()).getNextStartedActivity());
        settle(() -> logistics.messageAdapter.getData().size() > 0);
        assertEquals("当前订单已拆分成2个快递，点击查看全部快递", logistics.binding.contactText.getText().toString());
        // Element 1 of a parcel array is the number shown in stateText; the first parcel is the
        // one shown when the page opens.
        assertEquals(order(split).parcels.get(0)[1], logistics.binding.stateText.getText().toString());

        // Expanding shows the parcel list. Picking row 1 switches the number, the carrier text and
        // the first trace line to the second parcel, then collapses the list.
        logistics.findViewById(R.id.layout_expand).performClick();
        assertTrue(logistics.binding.packageList.isShown());
        settle(() -> logistics.binding.packageList.findViewHolderForAdapterPosition(1) != null);
        logistics.binding.packageList.findViewHolderForAdapterPosition(1).itemView.performClick();
        String number = order(split).parcels.get(1)[1];
        settle(() -> number.equals(logistics.binding.stateText.getText().toString()));
        assertEquals("中通快递", logistics.binding.timeText.getText().toString());
        assertTrue(logistics.messageAdapter.getData().get(0).getContent().startsWith("中通快递"));
        assertFalse(logistics.binding.packageList.isShown());
        logistics.findViewById(R.id.copy).performClick();
        // copy puts the shown parcel number into the page's clipboard manager.
        assertEquals(number, logistics.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());

        call("order/orderDelete", token, "order_id", received); // deleted meanwhile: the list's row is stale
        // The stale row 0 still opens the logistics page, which toasts that the order does not
        // exist.
        tap(all, 0, R.id.wuliu);
        open(LogisticsActivity.class, shadowOf(all.getActivity()).getNextStartedActivity());
        toast("订单不存在");
    }
}
