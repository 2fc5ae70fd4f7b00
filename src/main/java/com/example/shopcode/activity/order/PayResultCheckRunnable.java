package com.example.shopcode.activity.order;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.IoScheduler;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitFactory;

/**
 * Back on the confirm-order screen after a fuiou / UnionPay / Alipay-code payment: asks the
 * server once for the pay status of the order ({@code Pay/fyqueryOrderStatus}). Paid opens the pay
 * result page, anything else the order (see {@link PayStatusConsumer}).
 */
public class PayResultCheckRunnable implements Runnable {
    public final ConfirmOrderActivity activity;

    public PayResultCheckRunnable(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RetrofitFactory.getInstance().withBaseUrl("https://api.mall.example/").create(ApiService.class)
                .queryFyOrderStatus(activity.orderId).subscribeOn(IoScheduler.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new PayStatusConsumer(activity), new ConfirmOrderPayErrorConsumer(activity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
