/*
 * Advances the page counter of the coupon fragment it was built with and asks that fragment to
 * fetch again. The fragment's runtime type alone picks the branch.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;
import com.example.shopcode.activity.order.ConfirmCouponFragment;

/**
 * Load-more of a coupon list: the next page of the my-coupons page or of the confirm-order coupon
 * list is requested.
 */
public final class CouponLoadMoreListener implements OnLoadMoreListener {
    /**
     * The field is typed Object so it can hold either fragment. The two constructors admit only
     * the two types that onLoadMore casts to.
     */
    public final Object fragment;

    public CouponLoadMoreListener(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    public CouponLoadMoreListener(ConfirmCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment instanceof MyCouponFragment) {
            MyCouponFragment myCouponFragment = (MyCouponFragment) fragment;
            // The counter is raised before the request so the fragment asks for the following
            // page, for example pageNum going from 0 to 1.
            myCouponFragment.pageNum++;
            myCouponFragment.loadCoupons();
        } else {
            ConfirmCouponFragment confirmCouponFragment = (ConfirmCouponFragment) fragment;
            confirmCouponFragment.page++;
            confirmCouponFragment.requestCoupons();
        }
    }
}
