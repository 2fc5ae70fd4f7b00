/*
 * Lets a logged-in user redeem a code for zero-price goods. The code can arrive already filled in
 * from the code query parameter of the intent's URI. Pressing confirm checks the text, sends the
 * user to login if needed, and posts the code to the exchange endpoint, with the reply handled by
 * two consumer classes that receive this activity. The screen closes only when an
 * ExchangeZeroBuyGoodsSuccessEvent reaches the subscriber at the end, which depends on the
 * event-bus flag set in initView.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.databinding.ActivityZeroExchangeGoodsBinding;
import com.example.shopcode.event.ExchangeZeroBuyGoodsSuccessEvent;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiService;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;

public class ExchangeZeroGoodsActivity extends BaseActivity<ActivityZeroExchangeGoodsBinding> implements View.OnClickListener {

    public static final int DEFAULT_STATE = 0x00;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zero_exchange_goods;
    }

    @Override
    public void initView() {
        setTitle("兑换0元享好物");
        setEventBusEnabled(true);
        binding.setClickListener(this);
        // Both the URI and its path must be non-null; the toast is shown even when the code
        // parameter is absent.
        if(getIntent().getData()!=null&&getIntent().getData().getPath()!=null){
            getIntent().getData().toString();
            String sign=getIntent().getData().getQueryParameter("code");
            binding.editText.setText(sign);
           ToastUtils.show("已为您填写0元签，快去兑换吧");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_sure:
                // The layout's hint text doubles as the empty-input message, so editing the hint
                // also changes this toast.
                if (TextUtils.isEmpty(binding.editText.getEditableText().toString().trim())) {
                    ToastUtils.show(binding.editText.getHint().toString().trim());
                    return;
                }
                // Login is checked only after the emptiness check, so an empty field never opens
                // the login screen.
                if (!LoginManager.getInstance().isLoggedIn()){
                    startActivity(new Intent(ExchangeZeroGoodsActivity.this, LoginActivity.class));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("sign_code", binding.editText.getEditableText().toString().trim());
                // The request runs on the computation scheduler and its result is delivered on the
                // main thread; the completion and subscription hooks do nothing.
                RetrofitBuilder.getInstance().baseUrl("https://api.shopapp.example/")
                        .create(ApiService.class).exchangeZeroBuy(params).subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new ExchangeZeroGoodsSuccessConsumer(this),
                                new ExchangeZeroGoodsErrorConsumer(this),
                                Functions.EMPTY_ACTION, Functions.emptyConsumer());
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish() can be called directly when a successful exchange
     * is announced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchangeZeroBuyGoodsSuccessEvent(ExchangeZeroBuyGoodsSuccessEvent event) {
        finish();
    }
}
