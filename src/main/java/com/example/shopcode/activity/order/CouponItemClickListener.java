package com.example.shopcode.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.order.adapter.ConfirmCouponsAdapter;
import com.example.shopcode.beans.MyCouponEntity;

import unnamed.CouponSelectListener;

/**
 * Row tap in the confirm-order coupon list. Only the selectable (available) list picks coupons:
 * the tapped coupon becomes the choice, or the choice is cleared when the chosen one is tapped
 * again; the fragment's select listener (CouponSelectListener on the popup) then closes the popup,
 * which reports the choice to the order screen.
 */
public final class CouponItemClickListener implements OnItemClickListener {
    public final ConfirmCouponFragment fragment;

    public CouponItemClickListener(ConfirmCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ConfirmCouponsAdapter couponsAdapter = fragment.couponsAdapter;
        if (couponsAdapter == null || !couponsAdapter.selectable
                || position < 0 || position >= couponsAdapter.getData().size()) {
            return;
        }
        MyCouponEntity.MyCoupon coupon = couponsAdapter.getData().get(position);
        String couponId = coupon.getId();
        String couponPrice = coupon.getCoupon_price();
        if (couponId != null && couponId.equals(couponsAdapter.selectedCouponId)) {
            couponId = null;
            couponPrice = null;
        }
        couponsAdapter.selectedCouponId = couponId;
        couponsAdapter.notifyDataSetChanged();
        if (fragment.selectListener instanceof CouponSelectListener) {
            ((CouponSelectListener) fragment.selectListener).select(couponId, couponPrice);
        }
    }
}
