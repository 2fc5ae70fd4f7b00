/*
 * Polls the order payment status once per run by querying queryFyOrderStatus for activity.orderId.
 * It subscribes on SchedulerHolder.computationScheduler and handles the reply through
 * MainThreadScheduler.mainThread(). The success and error handlers both first close
 * activity.loadingDialog3 if it is showing. A reply with code 1 and pay_status 1 then opens the
 * pay page, and any other reply does nothing more.
 */
package com.example.shopcode.activity.order;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

public class OrderPayStatusPollRunnable implements Runnable {

    public final OrderDetailsActivity activity;

    public OrderPayStatusPollRunnable(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RetrofitBuilder.getInstance()
                .baseUrl("https://api.shop.example/")
                .create(ApiService.class)
                .queryFyOrderStatus(activity.orderId)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(developBean -> {
                    // The null and isShowing checks let this run whether the dialog was never
                    // created or is already closed.
                    if (activity.loadingDialog3 != null && activity.loadingDialog3.isShowing()) {
                        activity.loadingDialog3.dismiss();
                    }

                    if (developBean.getCode() == 1) {

                        if (developBean.getData().getPay_status() == 1) {
                            OrderDetailsActivity.openPayPage(activity);
                        }
                    }
                }, error -> {
                    if (activity.loadingDialog3 != null && activity.loadingDialog3.isShowing()) {
                        activity.loadingDialog3.dismiss();
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
