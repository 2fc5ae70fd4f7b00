package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.activity.home.mine.coupon.adapter.MyCouponsAdapter;
import com.example.shopcode.activity.order.adapter.ConfirmCouponsAdapter;
import com.example.shopcode.beans.MyCouponEntity;
import com.example.shopcode.views.CountdownTextView;

/**
 * What a coupon row's countdown needs when it runs out: the adapter, the row and the coupon.
 * CountdownTextView.onFinish reads them and removes the expired coupon from its list; kind 1 is
 * the my-coupons list, kind 0 the confirm-order coupon list.
 */
public final class CouponActionData implements CountdownTextView.CountdownFinishListener {
    public final int kind;
    public final Object adapter;
    public final Object holder;
    public final Object coupon;

    public CouponActionData(MyCouponsAdapter adapter, BaseViewHolder holder, MyCouponEntity.MyCoupon coupon) {
        this(1, adapter, holder, coupon);
    }

    public CouponActionData(ConfirmCouponsAdapter adapter, BaseViewHolder holder, MyCouponEntity.MyCoupon coupon) {
        this(0, adapter, holder, coupon);
    }

    private CouponActionData(int kind, Object adapter, Object holder, Object coupon) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.coupon = coupon;
    }
}
