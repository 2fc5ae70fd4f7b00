/*
 * Screen showing a zero-price buy product's details. initView sets the title and back button,
 * reads product_id and seckill_id from the launching intent, and requests the detail for that
 * pair. The reply goes to CallbackDispatcher and errors go to ZeroBuyDetailErrorConsumer. Pressing
 * back closes the screen and, when nothing is subscribed to OneClickLoginEvent, opens the main
 * screen in a new task.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.MainActivity;
import com.example.shopcode.R;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.databinding.ActivityZeroBuyDetailsBinding;
import com.example.shopcode.event.OneClickLoginEvent;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.BindClickListener;
import unnamed.CallbackDispatcher;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ZeroBuyDetailErrorConsumer;

public class ZeroBuyDetailActivity extends BaseActivity<ActivityZeroBuyDetailsBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public GoodsDetailBean goodsDetail;
    public int productId;
    public int seckillId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_buy_details;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.store_details_title));
        BindClickListener listener = new BindClickListener(this);
        actionBarBinding.back.setVisibility(View.VISIBLE);
        actionBarBinding.back.setOnClickListener(listener);
        actionBarBinding.back.setImageResource(R.mipmap.send_back);

        // With no intent, the block is skipped and both ids stay 0, so the request still runs with
        // those values.
        if (getIntent() != null) {
            // A missing extra reads as -1, and either id at -1 returns before any request is made.
            productId = getIntent().getIntExtra("product_id", -1);
            seckillId = getIntent().getIntExtra("seckill_id", -1);
            if (productId == -1 || seckillId == -1) {
                return;
            }
        }
        requestStoreProductDetails();
    }

    private void requestStoreProductDetails() {
        // The request runs on the computation scheduler, and its reply and error callbacks are
        // delivered on the main thread.
        RetrofitClient.create("https://api.shop.example/", ApiService.class).getZeroBuyProductDetail(productId, seckillId).subscribeOn(SchedulerHolder.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new CallbackDispatcher(this), ZeroBuyDetailErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // finish() runs first, so the screen closes whether or not the main screen is started. The
        // main screen is launched with FLAG_ACTIVITY_NEW_TASK only when no OneClickLoginEvent
        // subscriber exists.
        finish();
        if (!org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(OneClickLoginEvent.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
