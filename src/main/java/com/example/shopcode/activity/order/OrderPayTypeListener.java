/*
 * Pay dialog callback for the order details screen. Choosing a pay type records it on the
 * activity. onPaySelected then turns activity.orderId, a comma-joined id list, into a JSON array
 * under "order" and posts it to the endpoint for that type, each branch wiring its own success and
 * error handlers. paySuccess swaps in a new order id and opens the pay page. Requests subscribe on
 * SchedulerHolder.computationScheduler and deliver through MainThreadScheduler.mainThread().
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.interfaces.PayType;
import com.example.shopcode.views.PayBottomDialog;
import com.example.shopcode.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RequestParams;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

/**
 * 普通支付回调
 */
public class OrderPayTypeListener implements PayBottomDialog.PayCallback {

    /**
     * Screen whose orderId, payType and payPending fields the callbacks read and write.
     */
    public final OrderDetailsActivity activity;

    public OrderPayTypeListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayTypeChanged(PayType payType) {
        // Only records the choice and sets payPending; no request is sent until onPaySelected.
        activity.payType = payType;
        activity.payPending = true;
    }

    /**
     * Starting a friend payment changes nothing here.
     */
    @Override
    public void onFriendPayStarted() {

    }

    @Override
    public void paySuccess(String orderId) {
        // orderId is replaced before openPayPage receives the activity.
        activity.orderId = orderId;
        OrderDetailsActivity.openPayPage(activity);
    }

    @Override
    public void onPaySelected(PayType payType, String id) {
        // payType is stored before the switch, so it is kept even for types that fall to default.
        activity.payType = payType;
        switch (payType) {
            case ALI_PAY: {
                // orderId must be non-null. split turns "12,34" into "12" and "34", each added to
                // the array, and a single id "12" gives a one-element array.
                String orderIds = activity.orderId;
                RequestParams params = new RequestParams();
                JsonArray orders = new JsonArray();
                for (String orderNo : orderIds.split(",")) {
                    orders.add(orderNo);
                }
                // The array goes straight into params.map under "order", and params.build() then
                // produces the body sent to payAliApp.
                params.map.put("order", orders);
                // subscribe takes success, error, completion and subscription handlers. The last
                // two are RxJava's no-op placeholders, so only PayBeanConsumer and
                // OrderDetailsErrorToast react.
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .payAliApp(params.build())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                new PayBeanConsumer(activity),
                                new OrderDetailsErrorToast(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            // Same order array, sent to payHfAlipay; AliPayLaunchConsumer sets payPending and
            // opens the returned pay_url on code 1.
            case ALI_PAY_HF: {
                String orderIds = activity.orderId;
                RequestParams params = new RequestParams();
                JsonArray orders = new JsonArray();
                for (String orderNo : orderIds.split(",")) {
                    orders.add(orderNo);
                }
                params.map.put("order", orders);
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .payHfAlipay(params.build())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                new AliPayLaunchConsumer(activity),
                                new OrderDetailsErrorMessageConsumer(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            // Same order array, sent to payHfWeChat and handled by OrderDetailsWxLaunchHandler.
            case WX_PAY_HF: {
                String orderIds = activity.orderId;
                RequestParams params = new RequestParams();
                JsonArray orders = new JsonArray();
                for (String orderNo : orderIds.split(",")) {
                    orders.add(orderNo);
                }
                params.map.put("order", orders);
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .payHfWeChat(params.build())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                new OrderDetailsWxLaunchHandler(activity),
                                new OrderDetailsErrorToast2(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            case WX_PAY: {
                // Only this branch copies the ids into the static WXPayEntryActivity.orderId. It
                // does so before the request, so the value is set whether or not the request
                // succeeds.
                WXPayEntryActivity.orderId = activity.orderId;
                String orderIds = activity.orderId;
                RequestParams params = new RequestParams();
                JsonArray orders = new JsonArray();
                for (String orderNo : orderIds.split(",")) {
                    orders.add(orderNo);
                }
                params.map.put("order", orders);
                // Sent to payWeChatApp, with OrderDetailsWxPayConsumer and
                // OrderDetailsErrorReporter as handlers.
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .payWeChatApp(params.build())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                new OrderDetailsWxPayConsumer(activity),
                                new OrderDetailsErrorReporter(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            case BANK_PAY: {
                String orderIds = activity.orderId;
                RequestParams params = new RequestParams();
                JsonArray orders = new JsonArray();
                for (String orderNo : orderIds.split(",")) {
                    orders.add(orderNo);
                }
                params.map.put("order", orders);
                // Besides the order array, only this branch adds source "zx_app" before calling
                // payBank.
                params.add("source", "zx_app");
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .payBank(params.build())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                new OrderDetailsCashierWebHandler(activity),
                                new OrderDetailsLoadErrorToast(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            case AH_BANK_PAY: {
                String orderIds = activity.orderId;
                RequestParams params = new RequestParams();
                JsonArray orders = new JsonArray();
                for (String orderNo : orderIds.split(",")) {
                    orders.add(orderNo);
                }
                params.map.put("order", orders);
                // card_id comes from the id argument of onPaySelected, and orderIds is also handed
                // to OrderDetailsBankSmsHandler along with the activity.
                params.add("card_id", id);
                RetrofitBuilder.getInstance()
                        .baseUrl("https://api.shop.example/")
                        .create(ApiService.class)
                        .payCard(params.build())
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(
                                new OrderDetailsBankSmsHandler(activity, orderIds),
                                new OrderDetailsNetErrorToast(activity),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer());
                break;
            }
            // Any other pay type sends nothing, and only the stored payType changes.
            default:
                break;
        }
    }

    @Override
    public void onDismissed() {

    }
}
