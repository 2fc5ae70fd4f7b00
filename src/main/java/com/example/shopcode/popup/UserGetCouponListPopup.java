/*
 * Popup that lists coupons in a vertical RecyclerView, with CouponWelfareAdapter binding the list
 * given to the constructor. The close view gets a CancelClickListener bound to this popup. No
 * other behavior or state is added beyond the base popup.
 */
package com.example.shopcode.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsCouponEntity;
import com.example.shopcode.popup.adapter.CouponWelfareAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CancelClickListener;

/**
 * 商品详情领取优惠券
 */

public class UserGetCouponListPopup extends BasePopupWindow {


    public static final int ZERO = 0;
    public RecyclerView recyclerView;
    public List<GoodsCouponEntity.GoodsCoupon> couponList;

    public UserGetCouponListPopup(Context context, List<GoodsCouponEntity.GoodsCoupon> info) {
        super(context, ZERO, ZERO);
        setContentView(R.layout.layout_user_get_coupon_list_popup);

        // Stored before the adapter is created because the adapter is constructed from this field.
        this.couponList = info;
        recyclerView = findViewById(R.id.recycler_view);
        // A LinearLayoutManager built from only a context lays the rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        CouponWelfareAdapter welfareAdapter = new CouponWelfareAdapter(couponList);
        recyclerView.setAdapter(welfareAdapter);

        findViewById(R.id.close).setOnClickListener(new CancelClickListener(this));
    }


}
