/*
 * Shows the site filing information and is reached through the router path "/about/beian".
 * initData requests getBeiAnInfo, passing the result to BeiAnInfoConsumer and failures to
 * BeiAnErrorConsumer. Tapping btn_to_miit opens a centred confirmation popup whose confirm view is
 * wired to PopupConfirmListener.
 */
package com.example.shopcode.activity.home.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityBeianBinding;
import com.example.shopcode.popup.SystemMessageCommonPopup;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.PopupConfirmListener;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;

/**
 * 备案信息
 */
@Route(path = "/about/beian")
public class BeiAnActivity extends BaseActivity<ActivityBeianBinding> implements View.OnClickListener {
    public static final int defaultCode = 0;

    /**
     * The filing number the button depends on; while it is null or empty, a tap on btn_to_miit
     * returns without showing the popup.
     */
    public String beianNumber;

    @Override
    public void initData() {
        //发起请求
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getBeiAnInfo()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new BeiAnInfoConsumer(this), new BeiAnErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("备案信息");
        binding.setClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beian;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_to_miit:
                if (TextUtils.isEmpty(beianNumber)) {
                    return;
                }
                //备案
                SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(this);
                // The popup title takes the app name from its string resource, so it follows
                // whatever name that resource holds.
                String title = "即将离开" + getResources().getString(com.xiaomi.R.string.app_name) + ",在浏览器打开";
                systemMessageCommonPopup.titleText.setText(title);
                systemMessageCommonPopup.contentText.setText("允许");
                systemMessageCommonPopup.confirmText.setText("取消");
                // The listener receives both this activity and the popup, so one object can act on
                // either.
                PopupConfirmListener popupConfirmListener = new PopupConfirmListener(this, systemMessageCommonPopup);
                // Only the popcon_confirm view inside the popup gets this listener.
                systemMessageCommonPopup.getContentView().findViewById(R.id.popcon_confirm).setOnClickListener(popupConfirmListener);
                systemMessageCommonPopup.setPopupGravity(Gravity.CENTER);
                systemMessageCommonPopup.showPopupWindow();
                break;
        }
    }
}
