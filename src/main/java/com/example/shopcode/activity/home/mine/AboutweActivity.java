/*
 * Shows the about screen and wires each of its rows to an action. initData requests the company
 * certificate document and passes the result to AboutweCertLinkConsumer and any failure to
 * AboutweErrorConsumer. initView binds the rows to their targets: the introduction screen, the
 * agreement and privacy pages in WebActivity, and the filing-information route. The log-off row
 * instead sends a version check, answered by AboutweUpdateVersionConsumer. Both network calls run
 * on the computation scheduler, deliver on the main thread and register their subscription through
 * addCallback.
 */
package com.example.shopcode.activity.home.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.activity.web.WebActivity;
import com.example.shopcode.databinding.ActivityAboutweBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import unnamed.AppInfoUtil;
import unnamed.ApiService;
import unnamed.LoadingHelper;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.Router;
import unnamed.SchedulerHolder;
import unnamed.ToastUtils;
import unnamed.UpdateDialog;

public class AboutweActivity extends BaseActivity<ActivityAboutweBinding> {

    public RelativeLayout introLayout, agreementLayout, privacyLayout, logoffLayout,beianLayout;
    public TextView versionText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutwe;
    }

    /**
     * The message code myHandler compares against; a message whose what is 0 is the only one it
     * reacts to.
     */
    public static final int defaultCode = 0;

    public LoadingHelper dialogHelper;
    public UpdateDialog updateDialog;

    @Override
    public void initData() {
        // Runs when the base activity asks for data; both consumers receive this activity so they
        // can act on the screen.
        addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getCompanyCertDocument()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new AboutweCertLinkConsumer(this), new AboutweErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));

    }

    @Override
    public void initView() {
        setTitle("关于我们");
        beianLayout = (RelativeLayout)findViewById(R.id.rl_beian_layout);
        introLayout = findViewById(R.id.rl_intro_layout);
        agreementLayout = findViewById(R.id.rl_agreement_layout);
        privacyLayout = findViewById(R.id.rl_privacy_layout);
        versionText = findViewById(R.id.mine_version);
        logoffLayout = findViewById(R.id.rl_logoff_layout);
        // The label is the installed version name plus a fixed suffix, e.g. version name 2.3.0
        // shows as "2.3.0 build167 release".
        versionText.setText(AppInfoUtil.getVersionName(this) + " build167 release");

        introLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutweActivity.this, IntroductionActivity.class);
                startActivity(intent);
            }
        });

        // The agreement and privacy rows open the same support page, with type=1 and type=2
        // respectively, and pass WebActivity an empty title extra.
        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutweActivity.this, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=1");
                startActivity(intent);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutweActivity.this, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=2");
                startActivity(intent);
            }
        });


        // Builds the service through the shared RetrofitBuilder instance rather than
        // RetrofitClient.create and sends the current version name to checkAppVersion;
        // AboutweErrorHandler receives failures.
        logoffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutweActivity activity = AboutweActivity.this;
                activity.addCallback(RetrofitBuilder.getInstance()
                        .getRetrofit("https://api.shop.example/")
                        .create(ApiService.class)
                        .checkAppVersion(AppInfoUtil.getVersionName(activity))
                        .subscribeOn(SchedulerHolder.computationScheduler)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(new AboutweUpdateVersionConsumer(activity), new AboutweErrorHandler(activity), Functions.EMPTY_ACTION, Functions.emptyConsumer()));

            }
        });

        // The path must match the @Route on BeiAnActivity, "/about/beian", for the router to open
        // that screen.
        beianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //备案信息
                Router.getInstance().build("/about/beian").navigation();
            }
        });
    }

    /**
     * Shows the completion toast only for messages whose what equals defaultCode; messages with
     * any other code are ignored.
     */
    Handler myHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == defaultCode) {
                ToastUtils.show("清理完成");
            }
        }
    };


}
