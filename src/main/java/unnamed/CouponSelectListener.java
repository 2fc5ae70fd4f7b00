package unnamed;

import com.example.shopcode.activity.order.ConfirmCouponFragment;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.OrderindexBean;
import com.example.shopcode.popup.CouponListPopup;

/**
 * Coupon choice on the confirm-order screen, in two places:
 * <ul>
 * <li>type 0, on {@link ConfirmOrderActivity}: the coupon popup closed with (couponId, price);
 * the coupon is applied (an empty id means "no coupon") and the payable total recomputed;</li>
 * <li>type 1, on {@link CouponListPopup}: a coupon row was picked in the available-coupons tab;
 * {@link #select} stores it on the popup and closes it, which reports it as above.</li>
 * </ul>
 */
public class CouponSelectListener implements CouponListPopup.CouponSelectCallback,
        ConfirmCouponFragment.CouponSelectListener {
    public final int type;
    public final Object target;

    public CouponSelectListener(ConfirmOrderActivity activity) {
        this.type = 0;
        this.target = activity;
    }

    public CouponSelectListener(CouponListPopup popup) {
        this.type = 1;
        this.target = popup;
    }

    @Override
    public void onSelect(String couponId, String couponPrice) {
        if (type != 0) {
            select(couponId, couponPrice);
            return;
        }
        ConfirmOrderActivity activity = (ConfirmOrderActivity) target;
        OrderindexBean.CouponEntity coupon = new OrderindexBean.CouponEntity();
        coupon.setId(couponId);
        coupon.setCoupon_price(couponPrice);
        activity.selectedCoupon = coupon;
        ConfirmOrderActivity.applyCoupon(activity, coupon);
        activity.refreshPayable(activity.goodsSubtotal, activity.goodsTotal, false);
    }

    /** A coupon row was picked in the popup (null id: the pick was cleared). */
    public void select(String couponId, String couponPrice) {
        if (type != 1) {
            onSelect(couponId, couponPrice);
            return;
        }
        CouponListPopup popup = (CouponListPopup) target;
        popup.couponId = couponId;
        popup.couponPrice = couponPrice;
        popup.dismiss();
    }
}
