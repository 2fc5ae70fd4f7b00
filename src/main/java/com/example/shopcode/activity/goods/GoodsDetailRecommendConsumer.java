/*
 * Fills the goods detail page's recommended list from the server reply. Code 1 with data replaces
 * the adapter's list, while code 1 without data leaves it untouched. Code 12139 starts an app
 * version check, but only when no OneClickLoginEvent subscriber is registered. All other cases
 * toast the server message.
 */
package com.example.shopcode.activity.goods;

import com.example.shopcode.beans.DetailRecommendGoodsEntity;
import com.example.shopcode.event.OneClickLoginEvent;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.AppInfoUtil;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GoodsDetailRecommendConsumer implements ThrowingConsumer {
    public final GoodsDetailActivity activity;

    public GoodsDetailRecommendConsumer(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final DetailRecommendGoodsEntity recommendGoodsEntity = (DetailRecommendGoodsEntity) obj;
        if (recommendGoodsEntity.getCode() == 1) {
            if (recommendGoodsEntity.getData() != null) {
                recommendGoodsEntity.getIs_bind();
                activity.friendBuyAdapter.setList(recommendGoodsEntity.getData());
            }
        }  else if (recommendGoodsEntity.getCode() == 12139 && !org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(OneClickLoginEvent.class)) {
            // The version check runs on the computation scheduler and delivers on the main thread.
            // An upgrade reply may open the upgrade screen, errors are dropped, and the
            // subscription is handed to the activity through addCallback.
            activity.addCallback(RetrofitBuilder.getInstance().baseUrl("https://api.shop.example/").create(ApiService.class).checkAppVersion(AppInfoUtil.getVersionName(activity)).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new GoodsDetailUpgradeConsumer(activity), new GoodsDetailIgnoreErrorConsumer(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else {
            ToastUtils.show(recommendGoodsEntity.getMsg());
        }
    }
}
