/*
 * Shown after a group-buy order succeeds, with buttons to close and to open a helper app. Each
 * onResume checks whether the helper package is installed. If it is missing and no link is cached,
 * onResume fetches the helper's download link into appUrl. The download button opens the helper
 * through its URI scheme when it is installed, and otherwise opens DownloadH5Activity with the
 * fetched link. A tap before the link arrives only starts another fetch.
 */
package com.example.shopcode.activity.order;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.activity.web.DownloadH5Activity;
import com.example.shopcode.beans.TzAppLinkEntity;

import io.reactivex.internal.functions.Functions;

import unnamed.ThrowingConsumer;
import unnamed.ErrorReporter;
import unnamed.ToastUtils;
import unnamed.ApiService;
import unnamed.GroupBuyClickListener;
import unnamed.SchedulerHolder;
import unnamed.MainThreadScheduler;
import unnamed.BindClickListener;
import unnamed.RetrofitBuilder;

public class GroupBuyMergeSuccessActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public String appUrl;
    public boolean appInstalled;
    public String orderId;
    public String goodsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_success);
        // Portrait is locked on every API level except Android O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
        // Touching outside the window does not finish the activity.
        setFinishOnTouchOutside(false);
        findViewById(R.id.close).setOnClickListener(new GroupBuyClickListener(this, 0));
        findViewById(R.id.pay).setOnClickListener(new BindClickListener(this));
        findViewById(R.id.download).setOnClickListener(new GroupBuyClickListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.download:
                Intent intent;
                // appInstalled is refreshed on every onResume, so it reflects installs made while
                // this screen was in the background.
                if (appInstalled) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tzvluc://"));
                } else {
                    // Without a link the tap only starts a fetch and returns, so the user has to
                    // tap again once appUrl is set.
                    if (appUrl == null) {
                        fetchAppUrl(); return;
                    }
                    intent = new Intent(this, DownloadH5Activity.class);
                    intent.putExtra("title", "拼团助手");
                    intent.putExtra("link", appUrl);
                    intent.putExtra("appScheme", "oe4w6u://");
                    intent.putExtra("packageName", "com.shunwan.invite");
                    ToastUtils.show("请先安装拼团助手APP");
                }
                // If no activity handles the intent, the user is asked to update the helper app;
                // other exceptions are swallowed.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    if (e instanceof ActivityNotFoundException) {
                        ToastUtils.show("请将拼团助手APP升级到最新版本");
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检测是否已安装该APP
        boolean installed = false;
        String packageName = "com.shunwan.invite";
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // getPackageInfo throws when the package is not installed, which leaves installed
                // false.
                getPackageManager().getPackageInfo(packageName, 0);
                installed = true;
            } catch (Exception e) {}
        }
        if (installed) {
            appInstalled = true;
        } else {
            appInstalled = false;
            // Fetches only when no link is cached, so later resumes do not refetch after a
            // success.
            if (TextUtils.isEmpty(appUrl)) {
                fetchAppUrl();
            }
        }
    }

    public final void fetchAppUrl() {
        RetrofitBuilder.getInstance().build("https://api.shop.example/").create(ApiService.class)
                .getTzDownloadLink()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ThrowingConsumer() {
                    @Override
                    public void accept(Object tzAppLinkEntity) throws Exception {
                        TzAppLinkEntity entity = (TzAppLinkEntity) tzAppLinkEntity;
                        // Only code 1 stores the link. Otherwise the server message is shown and
                        // appUrl stays as it was.
                        if (entity.getCode() == 1) {
                            appUrl = entity.getData().getApp_url();
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                }, new ThrowingConsumer() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        Throwable e = (Throwable) throwable;
                        ToastUtils.show(ErrorReporter.messageOf(e));
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

}
