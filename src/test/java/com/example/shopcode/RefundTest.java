package com.example.shopcode;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;


import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.activity.refund.FastRefundActivity;
import com.example.shopcode.activity.refund.FastRefundOrderActivity;
import com.example.shopcode.activity.refund.RefundDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import shopserver.ShopState;
import unnamed.ConfirmDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I1 apply for a refund, I2 refund detail and withdrawing it, I3 fast after-sale. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest extends AppTestSupport {

    /** A paid order of goods 1 that waits for shipping, as the payment callback leaves it. */
    private ShopState.Order paidOrder(ShopState.User user) {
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
        o.specsText = String.join(";", g.skus.get(0).values);
        o.price = g.skus.get(0).price;
        o.num = 1;
        o.addTime = s.now();
        o.address = AddressTest.address(user, s.newId(), "张三", true).copy();
        s.orders.add(o);
        s.markPaid(o.id, 1);
        return o;
    }

    /**
     * ARouter keeps the application and main-thread handler of the first test's process in static
     * fields; a new process would hand it its own: point them at this test's.
     */
    @Before
    public void routerOfThisProcess() throws Exception {
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(router, "mContext", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(router, "mHandler", new Handler(Looper.getMainLooper()));
    }

    /** The next activity that ARouter started (it posts the start to the main looper). */
    private static Intent routed() throws InterruptedException {
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void refundRequestReachesTheServerAndOpensItsDetail() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000021");
        ShopState.Order order = paidOrder(user);
        Intent intent = new Intent().putExtra("order_id", String.valueOf(order.id)).putExtra("status", "1");
        ApplyRefundActivity page = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        settle(() -> page.refundMoney > 0);
        page.exchangeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reason1).performClick();
        page.submitButton.performClick();
        settle(page::isFinishing);
        assertEquals(5, order.status);
        assertEquals("2", order.refund.type);
        assertEquals("多拍、错拍、不想要", order.refund.reason);
        assertEquals(order.payAmount(), order.refund.money, 0.001);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pendingRefundShowsItsStepAndCanBeWithdrawn() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000022");
        ShopState.Order order = paidOrder(user);
        order.refund = new ShopState.Refund();
        order.refund.type = "2";
        order.refund.reason = "其他";
        order.refund.money = order.payAmount();
        order.refund.time = server.state.now();
        order.statusBeforeRefund = order.status;
        order.status = 5;
        RefundDetailsActivity page = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("order_id", String.valueOf(order.id))).setup().get();
        settle(() -> "0".equals(page.terraceCode));
        assertEquals("商家处理中", page.binding.labelOrder.getText().toString());
        assertEquals("仅退款", page.binding.labelDiscount.getText().toString());
        page.binding.buttonSubmit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ConfirmDialog) dialog).confirmButton.performClick();
        settle(page::isFinishing);
        assertNull(order.refund);
        assertEquals(1, order.status);
    }

    @Test
    public void fastAfterSaleLeadsFromAProblemToTheOrderToTheRequest() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000023");
        ShopState.Order order = paidOrder(user);
        FastRefundActivity problems = Robolectric.buildActivity(FastRefundActivity.class).setup().get();
        settle(() -> problems.listAdapter.getData().size() == 4);
        AddressTest.row(problems.binding.recyclerView, 1).performClick();
        Intent toOrders = routed();
        assertEquals(FastRefundOrderActivity.class.getName(), toOrders.getComponent().getClassName());

        FastRefundOrderActivity orders = Robolectric.buildActivity(FastRefundOrderActivity.class, toOrders).setup().get();
        assertEquals("发错货", orders.pageTitle);
        settle(() -> orders.adapter.getData().size() == 1);
        AddressTest.row(orders.binding.recyclerView, 0).performClick();
        Intent toApply = routed();
        assertEquals(ApplyRefundActivity.class.getName(), toApply.getComponent().getClassName());
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, toApply).setup().get();
        assertEquals(String.valueOf(order.id), apply.orderId);
        assertEquals("2", apply.refundType);
    }
}
