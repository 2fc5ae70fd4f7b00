/*
 * Account and security screen that needs the user's phone number before it can open the password
 * screen. The phone comes from the launching intent or, when that is absent, from a user-info
 * request whose success consumer stores it. The confirm button forwards the phone with type "1" to
 * SetLoginPasswordActivity. If the phone is still empty, it retries the lookup instead. The delete
 * icon opens DeleteAccountActivity and closes this screen.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.beans.UserInfoEntity;
import com.example.shopcode.databinding.ActivityAccountSafeBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

@Route(path = "/account/safe")
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> implements View.OnClickListener {
    /**
     * Null or empty until the intent or a successful user-info response supplies it; onClick
     * checks it before navigating.
     */
    public String phone;

    @Override
    public void initView() {
        setTitle("账户与安全");
        binding.setClickListener(this);
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
        }
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(phone)) {
            loadUserInfo();
        }
    }

    /**
     * Runs the request on the computation scheduler and delivers the result on the main thread, so
     * phone is written on the main thread. A failed request is dropped and phone stays empty. The
     * next confirm click therefore triggers another lookup.
     */
    public final void loadUserInfo() {
        RetrofitBuilder.builder().baseUrl("https://api.service.example/")
                .create(ApiService.class)
                .getUserInfo()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UserInfoEntity entity = (UserInfoEntity) o;
                        if (entity.getCode() == 1) {
                            phone = entity.getData().getUser_tel();
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn) {
            if (TextUtils.isEmpty(phone)) {
                loadUserInfo();
                // Returns without navigating, so the user has to press confirm again once the
                // lookup has filled phone.
                return;
            }
            Intent intent = new Intent(this, SetLoginPasswordActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (v.getId() == R.id.delete_account_icon) {
            startActivity(new Intent(this, DeleteAccountActivity.class));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
