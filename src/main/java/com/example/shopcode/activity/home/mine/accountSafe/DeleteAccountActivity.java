/*
 * Account deletion screen. The btn view opens a centered confirmation popup, and crc simply closes
 * the screen. Clicking the popup's s view sends the logout request and dismisses the popup. The
 * request runs on the computation scheduler, and its outcome goes to DeleteAccountResultConsumer
 * and DeleteAccountErrorConsumer on the main thread. The subscription's Disposable is passed to
 * addCallback.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityAccountDeleteBinding;
import com.example.shopcode.popup.SystemMessageCommonPopup;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.SchedulerHolder;

public class DeleteAccountActivity extends BaseActivity<ActivityAccountDeleteBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("账号注销");
        binding.btn.setOnClickListener(this);
        binding.crc.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_delete;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {
            // A new popup is built on each click, so its title, content and confirm texts are set
            // again every time.
            SystemMessageCommonPopup deleteAccountHint = new SystemMessageCommonPopup(this);
            deleteAccountHint.titleText.setText("确认要注销账户吗？");
            deleteAccountHint.contentText.setText("确认");
            deleteAccountHint.confirmText.setText("放弃");
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addCallback(RetrofitBuilder.builder().baseUrl("https://api.service.example/")
                            .create(ApiService.class).logout()
                            .subscribeOn(SchedulerHolder.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new DeleteAccountResultConsumer(DeleteAccountActivity.this),
                                    new DeleteAccountErrorConsumer(DeleteAccountActivity.this),
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                    // The popup closes right after subscribing, without waiting for the response;
                    // the two consumers handle the outcome.
                    deleteAccountHint.dismiss(true);

                }
            };
            // Only the view with id s in the popup's content sends the logout request.
            deleteAccountHint.getContentView().findViewById(R.id.s).setOnClickListener(listener);
            deleteAccountHint.setPopupGravity(Gravity.CENTER);
            deleteAccountHint.showPopupWindow();
        } else if (view.getId() == R.id.crc){
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
