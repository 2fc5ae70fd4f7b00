/*
 * Result callback for the new-order coupon request on the pay screen. When code is 1 and the list
 * is non-empty, it shows UserGetCouponListPopup with that list; otherwise it does nothing.
 */
package com.example.shopcode.activity.order;

import android.view.Gravity;
import com.example.shopcode.beans.GoodsCouponEntity;
import com.example.shopcode.popup.UserGetCouponListPopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ThrowingConsumer;

public class PayCouponListHandler implements ThrowingConsumer{
	public final PayActivity activity;

	public PayCouponListHandler(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object result) throws Exception {
        GoodsCouponEntity goodsCouponEntity=(GoodsCouponEntity)result;
        // The code check runs first, so getData() is read only on a success response, and an empty
        // list shows no popup.
        if (goodsCouponEntity.getCode()==1&&goodsCouponEntity.getData().size()>0){
            BasePopupWindow window = new UserGetCouponListPopup(activity,goodsCouponEntity.getData());
            // 17 = Gravity.CENTER
            window.setPopupGravity(Gravity.CENTER);
            window.showPopupWindow();
        }
	}
}
