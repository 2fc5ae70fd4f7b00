package unnamed;

import com.example.shopcode.activity.order.ConfirmCouponFragment;
import com.example.shopcode.popup.CouponListPopup;

/**
 * The coupon popup's count callback, given to its available-coupons fragment: on the first page
 * that fragment writes the available / unavailable counts into {@link #host}'s tab titles
 * (ConfirmCouponFragment.requestCoupons).
 */
public final class CouponCountUpdater implements ConfirmCouponFragment.CouponCountCallback {
    public final CouponListPopup host;

    public CouponCountUpdater(CouponListPopup host) {
        this.host = host;
    }
}
