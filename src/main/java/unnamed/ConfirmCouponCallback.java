package unnamed;

import com.example.shopcode.activity.order.ConfirmCouponFragment;
import com.example.shopcode.activity.order.adapter.ConfirmCouponsAdapter;

/**
 * The confirm-order coupon adapter's link back to its page: an expired coupon's countdown
 * (CountdownTextView.onFinish) removes the coupon from this fragment's list.
 */
public final class ConfirmCouponCallback implements ConfirmCouponsAdapter.CouponSelectListener {
    public final ConfirmCouponFragment fragment;

    public ConfirmCouponCallback(ConfirmCouponFragment fragment) {
        this.fragment = fragment;
    }
}
