/*
 * Acts on order details fetched for the pay screen, and only when code is 1. Three independent
 * checks can each start a follow-up, so one response may trigger several. These are a coupon
 * request whose result goes to PayCouponListHandler, a level-up card screen shown once under a
 * stored flag, and a group-buy success screen.
 */
package com.example.shopcode.activity.order;

import android.content.Intent;
import android.text.TextUtils;

import com.example.shopcode.beans.OrderdetailsInfoBean;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.ConfigManager;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;

public class PayOrderDetailsHandler implements ThrowingConsumer {
    public final PayActivity activity;

    public PayOrderDetailsHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        OrderdetailsInfoBean orderdetailsInfoBean=(OrderdetailsInfoBean)result;
        if (orderdetailsInfoBean.getCode()==1){
            if ("5".equals(orderdetailsInfoBean.getData().getSeckill_id())) {
                String productId = orderdetailsInfoBean.getData().getProduct_id();
                // The request runs on the io scheduler and delivers on the main thread. Errors
                // toast through PayLoadErrorToast, while completion and subscription use empty
                // handlers.
                RetrofitBuilder.getInstance().getRetrofit("https://api.shop.example/").create(ApiService.class)
                        .getNewOrderCoupons(productId).subscribeOn(SchedulerHolder.io).observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new PayCouponListHandler(activity), new PayLoadErrorToast(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
            if (orderdetailsInfoBean.getData().getLevel_up_card_pop()==1&&!ConfigManager.getInstance().getBoolean("is_show_level_card_pop")){
                // The flag is written before the screen starts, so later responses with
                // level_up_card_pop 1 skip it while the stored flag stays true.
                ConfigManager.getInstance().putValue("is_show_level_card_pop", true);
                activity.startActivity(new Intent(activity, TzLevelUpCardActivity.class));
            }
            // Needs groupBuyType "1", a non-empty groupId and a non-empty product id. The product
            // id and the activity's orderId are passed to GroupBuyMergeSuccessActivity.
            if ("1".equals(activity.groupBuyType)&& !TextUtils.isEmpty(activity.groupId) && !TextUtils.isEmpty(orderdetailsInfoBean.getData().getProduct_id()))
                        activity.startActivity(new Intent(activity,GroupBuyMergeSuccessActivity.class).putExtra("goodsId",orderdetailsInfoBean.getData().getProduct_id()).putExtra("orderId",activity.orderId));
        }
    }
}
