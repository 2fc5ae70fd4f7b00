/*
 * Runs the coupon, favourites and browse-history screens under Robolectric against the in-process
 * shop server. Each test seeds a user's server-side state, taps through the screens, then checks
 * both the views and that state. Every test logs in its own phone number through
 * AddressTest.login, so the coupons, favourites and history it seeds belong to that one user.
 * withText, use and page are lookups for the coupon test: a tab label by its text, a row's button,
 * and a tab's fragment by its "f" tag.
 */
package com.example.shopcode;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shopcode.activity.home.mine.MyCollectActivity;
import com.example.shopcode.activity.home.mine.VisitRecordActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponActivity;
import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;
import com.example.shopcode.beans.MyCouponEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import shopserver.ShopState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1 coupons by status, M1 favourites, M2 browse history. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest extends AppTestSupport {

    /** The first view under root whose text is exactly this. */
    static View withText(View root, String text) {
        // The root is checked before its children, so a matching TextView is returned at once.
        // contentEquals compares characters, so styled text from getText still matches a plain
        // string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first hit. Null comes back only
            // when nothing in the tree matches; callers tap the result directly, so a missing tab
            // label fails right there.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the page's list to the coupon and taps the button (tv_lingqu) of its row. */
    private static void use(MyCouponFragment page, int position) throws InterruptedException {
        // A row far down the list has no view holder until the list scrolls to it and lays it out.
        // That is why the wait on findViewHolderForAdapterPosition comes before AddressTest.row
        // reads the row.
        page.binding.recyclerView.scrollToPosition(position);
        settle(() -> page.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        AddressTest.row(page.binding.recyclerView, position).findViewById(R.id.tv_lingqu).performClick();
    }

    private static MyCouponFragment page(MyCouponActivity activity, int index) {
        // Gives null until the activity has added that tab's fragment, so every wait below checks
        // page(...) != null before it reads the adapter.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        return (MyCouponFragment) f;
    }

    @Test
    public void couponsAreListedByStatus() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000011");
        // The first wait expects 20 rows, and scrolling one past them brings a 21st, so the list
        // loads 20 rows per page. These 18 expired coupons make the second page hold exactly one
        // row.
        for (int i = 0; i < 18; i++) { // 21 in all: a second page of 全部
            ShopState.Coupon c = new ShopState.Coupon();
            c.id = server.state.newId();
            c.name = "失效券" + i;
            c.status = 3;
            user.coupons.add(c);
        }
        // Only status-1 coupons get a deadline, set one hour past the server's clock, so each of
        // them shows a running countdown.
        for (ShopState.Coupon c : user.coupons) {
            if (c.status == 1) {
                c.deadline = server.state.now() + 3_600_000L; // under a day left: the row counts down
            }
        }
        ActivityController<MyCouponActivity> controller = Robolectric.buildActivity(MyCouponActivity.class).setup();
        MyCouponActivity activity = controller.get();
        settle(() -> page(activity, 0) != null && page(activity, 0).adapter.getData().size() == 20);
        page(activity, 0).binding.recyclerView.scrollToPosition(20);
        settle(() -> page(activity, 0).adapter.getData().size() == 21);
        // Counting windows before the tap lets the wait require exactly one new window from
        // text_right, whatever windows were already open.
        int shown = windows().size();
        activity.findViewById(R.id.text_right).performClick();
        settle(() -> windows().size() == shown + 1);
        withText(activity.binding.indicator, "待解锁").performClick();
        settle(() -> page(activity, 2) != null && page(activity, 2).adapter.getData().size() == 1);
        assertEquals("首单返券", ((MyCouponEntity.MyCoupon) page(activity, 2).adapter.getData().get(0)).getCoupon_name());
        use(page(activity, 2), 0);
        assertFalse("a locked coupon can't be used", activity.isFinishing());
        withText(activity.binding.indicator, "已使用").performClick();
        // An empty tab has no rows to wait for, so the wait is on the fragment's emptyView
        // instead.
        settle(() -> page(activity, 3) != null && page(activity, 3).emptyView != null);
        assertEquals("暂无优惠券", ((TextView) page(activity, 3).emptyView.findViewById(R.id.tv_no_data)).getText().toString());
        withText(activity.binding.indicator, "待使用").performClick();
        settle(() -> page(activity, 1) != null && page(activity, 1).adapter.getData().size() == 2);
        // The timer view of row 0 is captured while the activity is alive, so its text can still
        // be read after the activity is destroyed.
        TextView countdown = AddressTest.row(page(activity, 1).binding.recyclerView, 0).findViewById(R.id.timer);
        use(page(activity, 1), 1);
        assertTrue("使用 goes to the home page", activity.isFinishing());
        // After destroy, the main looper runs 3 s of scheduled work. The timer text must stay the
        // same; a countdown still ticking would change it.
        controller.pause().stop().destroy();
        String left = countdown.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("the closed page's countdowns stop", left, countdown.getText().toString());
    }

    @Test
    public void favouriteIsRemoved() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000012");
        // Favourites are goods 3 then 5. After the first row's button is tapped, the server list
        // equals [5], so row 0 showed goods 3 and btn_add_address removes a favourite on this
        // screen.
        user.favourites.addAll(Arrays.asList(3, 5));
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        settle(() -> activity.adapter.getData().size() == 2);
        AddressTest.row(activity.recyclerView, 0).findViewById(R.id.btn_add_address).performClick();
        settle(() -> activity.adapter.getData().size() == 1);
        assertEquals(Arrays.asList(5), user.favourites);
        AddressTest.row(activity.recyclerView, 0).findViewById(R.id.btn_add_address).performClick();
        // Once the last favourite is gone, the adapter gains a header layout that serves as its
        // empty state. The wait checks for that header rather than a row count.
        settle(activity.adapter::hasHeaderLayout);
        assertTrue(user.favourites.isEmpty());
        activity.emptyActionView.performClick();
        assertTrue("the empty state's button goes shopping", activity.isFinishing());
    }

    @Test
    public void historyIsListedAndCleared() throws Exception {
        ShopState.User user = AddressTest.login(server, "13900000013");
        GoodsTest.openDetail("2"); // the server records each detail view
        GoodsTest.openDetail("4");
        // nothing in the app links the page; a push or notice path opens it through the router
        unnamed.PageRouter.getInstance().open("/visit/history");
        android.content.Intent opened = routed();
        assertEquals(VisitRecordActivity.class.getName(), opened.getComponent().getClassName());
        VisitRecordActivity activity = open(VisitRecordActivity.class, opened);
        // Both detail views land in one adapter row that holds two products, with the later-viewed
        // goods 4 first.
        settle(() -> activity.adapter.getData().size() == 1);
        assertEquals(2, activity.adapter.getData().get(0).getProduct().size());
        assertEquals("4", activity.adapter.getData().get(0).getProduct().get(0).getId());
        // text_right clears the history. The wait is on emptyView, and then both the adapter and
        // the server's list must be empty.
        activity.findViewById(R.id.text_right).performClick();
        settle(() -> activity.emptyView != null);
        assertTrue(activity.adapter.getData().isEmpty());
        assertTrue(user.history.isEmpty());
    }
}
