package unnamed;

import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;

/**
 * The listener MyCouponFragment gives its adapter; it is the {@link MyCouponCallback} that an
 * expiring coupon's countdown uses to reach the fragment.
 */
public final class FragmentCouponListener extends MyCouponCallback {

    public FragmentCouponListener(MyCouponFragment fragment) {
        super(fragment);
    }
}
