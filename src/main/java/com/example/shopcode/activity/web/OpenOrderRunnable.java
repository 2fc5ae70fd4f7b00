package com.example.shopcode.activity.web;

import android.content.Intent;

import com.example.shopcode.activity.order.MyOrderActivity;

/**
 * After the cashier page reports a successful payment: shows the order list and closes the page.
 */
public class OpenOrderRunnable implements Runnable {
    public final ActiveWebH5Activity.WebActivityCallback callback;

    public OpenOrderRunnable(ActiveWebH5Activity.WebActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ActiveWebH5Activity activity = callback.this$0;
        activity.startActivity(new Intent(activity, MyOrderActivity.class));
        activity.finish();
    }
}
