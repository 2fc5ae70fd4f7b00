/*
 * Shows the outcome of a bank-card payment. A "failed" result from the intent is shown at once.
 * Otherwise a loading animation plays while a ten-tick, once-per-second countdown polls the query
 * URL three times through queryHelper. A "succeeded" poll opens PayActivity for the order, and a
 * "failed" poll shows the error. Both set payDone and stop the countdown. Without a final status,
 * the countdown reaching 0 switches to the result view.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.activity.order.MyOrderActivity;
import com.example.shopcode.activity.order.PayActivity;
import com.example.shopcode.beans.AhBankCardPayResultEntity;
import com.example.shopcode.databinding.ActivityBankCardPayResultBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import unnamed.ApiCall;
import unnamed.CountdownMapper;
import io.reactivex.disposables.Disposable;
import unnamed.GsonProvider;
import unnamed.MainThreadScheduler;
import unnamed.QueryHelper;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankCardPayResultActivity extends BaseActivity<ActivityBankCardPayResultBinding> implements View.OnClickListener {

    public String queryUrl;
    public String payResult;
    public String errorMsg;
    public String orderId;
    /**
     * Disposing this stops the remaining polls and the switch to the result view at 0.
     */
    public Disposable countdownDisposable;
    /**
     * Set once a poll returns a final status or the screen is destroyed. Every later poll response
     * is then ignored.
     */
    public boolean payDone;
    /**
     * Passed on to PayActivity together with the order id when the payment succeeds.
     */
    public boolean singleGoods;

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("");
        setToolbarBackground(R.color.toolbar_white);

        queryUrl = getIntent().getStringExtra("query_url");
        payResult = getIntent().getStringExtra("pay_result");
        errorMsg = getIntent().getStringExtra("error_msg");
        orderId = getIntent().getStringExtra("order_id");
        singleGoods = getIntent().getBooleanExtra("singleGoods", false);
        binding.setClickListener(this);

        // Only the exact string "failed" skips polling; any other value, null included, starts the
        // countdown.
        if ("failed".equals(payResult)) {
            showPayResultView(true);
            if (!TextUtils.isEmpty(errorMsg)) {
                binding.secondaryText.setText("失败原因：" + errorMsg);
                // For this one message the tertiary line is hidden, leaving only the reason text.
                if ("短信验证码不正确".equals(errorMsg)) {
                    binding.tertiaryText.setVisibility(View.GONE);
                }
            }
        } else {
            showPayResultView(false);
            binding.resultAnimation.setImageAssetsFolder("lottie/");
            binding.resultAnimation.setAnimation("lottie/pay_loading.json");
            binding.resultAnimation.playAnimation();

            // Count down from 9 to 0, polling the payment status at 8, 4 and 1
            countdownDisposable = ApiCall.interval(1L, TimeUnit.SECONDS)
                    .take(10)
                    .map(new CountdownMapper() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            // Maps ticks 0..9 to remaining seconds: tick 0 gives 10 - 0 - 1 = 9,
                            // and tick 9 gives 0.
                            return 10 - (long) o - 1;
                        }
                    })
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new ThrowingConsumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Long seconds = (Long) o;
                            // Only 0 reaches this branch, on the tenth tick, about ten seconds
                            // after start.
                            if (seconds <= 0) {
                                showPayResultView(true);
                            } else {
                                // Polls at 8, 4 and 1 seconds remaining, which is about 2, 6 and 9
                                // seconds after start, because interval emits its first tick after
                                // one second.
                                if (seconds == 8) {
                                    queryHelper.query(queryUrl, null, "queryUrl");
                                } else if (seconds == 4) {
                                    queryHelper.query(queryUrl, null, "queryUrl");
                                } else if (seconds == 1) {
                                    queryHelper.query(queryUrl, null, "queryUrl");
                                }
                                System.out.println(seconds + ".......");
                            }
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Every call sets all seven views, so the loading state (animation, quinary text) and the
     * result state (icon, primary to quaternary texts) never mix.
     */
    public final void showPayResultView(boolean show) {
        if (show) {
            binding.resultAnimation.setVisibility(View.GONE);
            binding.quinaryText.setVisibility(View.GONE);
            binding.resultIcon.setVisibility(View.VISIBLE);
            binding.quaternaryText.setVisibility(View.VISIBLE);
            binding.secondaryText.setVisibility(View.VISIBLE);
            binding.tertiaryText.setVisibility(View.VISIBLE);
            binding.primaryText.setVisibility(View.VISIBLE);
        } else {
            binding.resultAnimation.setVisibility(View.VISIBLE);
            binding.quinaryText.setVisibility(View.VISIBLE);
            binding.resultIcon.setVisibility(View.GONE);
            binding.quaternaryText.setVisibility(View.GONE);
            binding.secondaryText.setVisibility(View.GONE);
            binding.tertiaryText.setVisibility(View.GONE);
            binding.primaryText.setVisibility(View.GONE);
        }
    }

    public QueryHelper queryHelper = new QueryHelper(new QueryHelper.Callback() {
        @Override
        public void onSuccess(String data, String requestType) {
            try {
                if ("queryUrl".equals(requestType)) {
                    Log.d("http", data);
                    // Checked before parsing, so a response arriving after a final status or after
                    // onDestroy cannot open PayActivity again or touch the views.
                    if (payDone) {
                        return;
                    }
                    AhBankCardPayResultEntity result = GsonProvider.gson().fromJson(data, AhBankCardPayResultEntity.class);
                    if ("succeeded".equals(result.getStatus())) {
                        payDone = true;
                        Intent intent = new Intent(BankCardPayResultActivity.this, PayActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("singleGoods", singleGoods);
                        startActivity(intent);
                        // Disposed before finish so that no further poll and no timeout switch run
                        // on the closing screen.
                        if (countdownDisposable != null) {
                            countdownDisposable.dispose();
                        }
                        finish();
                    } else if ("failed".equals(result.getStatus())) {
                        // The countdown is disposed below, so the screen stays on this failure
                        // view instead of reaching the timeout branch.
                        payDone = true;

                        showPayResultView(true);
                        if (!TextUtils.isEmpty(result.getError_msg())) {
                            binding.secondaryText.setText("失败原因：" + result.getError_msg());
                        }
                        if (countdownDisposable != null) {
                            countdownDisposable.dispose();
                        }
                    }
                }

            } catch (Exception e) {
                // A parse error leaves payDone unchanged, so a later poll can still settle the
                // result.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed() {
            // A failed poll only toasts; the countdown keeps running, so later polls and the
            // timeout still apply.
            ToastUtils.show("获取信息失败");
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_pay_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.checkOrder) {
            startActivity(new Intent(BankCardPayResultActivity.this, MyOrderActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Set before disposing so that any poll response still in flight is dropped in onSuccess.
        payDone = true;
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
