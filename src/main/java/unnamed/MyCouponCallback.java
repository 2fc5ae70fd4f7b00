package unnamed;

import com.example.shopcode.activity.home.mine.coupon.MyCouponFragment;
import com.example.shopcode.activity.home.mine.coupon.adapter.MyCouponsAdapter;

/**
 * The my-coupons adapter's link back to its page: an expired coupon's countdown
 * (CountdownTextView.onFinish) removes the coupon from this fragment's list.
 */
public class MyCouponCallback implements MyCouponsAdapter.CouponListener {
    public final MyCouponFragment fragment;

    public MyCouponCallback(MyCouponFragment fragment) {
        this.fragment = fragment;
    }
}
