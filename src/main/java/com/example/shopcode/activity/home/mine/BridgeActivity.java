/*
 * Switches the API base URL at run time from a deep link. initView reads the title, pwd, debug_url
 * and release_url query parameters. Only when pwd and both URLs are present does it check pwd
 * through checkHasString, with BridgeLoadConsumer handling the reply. The four switch buttons
 * rebuild the Retrofit instance stored under the app's base URL key, using either
 * RetrofitBuilder's own setup or a locally built OkHttp client. They then restart MainActivity in
 * a fresh task.
 */
package com.example.shopcode.activity.home.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.MainActivity;
import com.example.shopcode.R;
import com.example.shopcode.adapter.LogAdapter;
import com.example.shopcode.databinding.ActivityBridgeBinding;
import com.soltenor.junelibrary.base.BaseActivity;
import com.soltenor.junelibrary.base.GlobalApplication;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.ApiService;
import unnamed.CommonParamInterceptor;
import unnamed.ErrorInterceptor;
import unnamed.GifFileEncoder;
import unnamed.LoggingInterceptor;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitBuilder;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.TokenInterceptor;

public class BridgeActivity extends BaseActivity<ActivityBridgeBinding> implements View.OnClickListener {
    public static final int defaultCode = 0;
    public String debugUrl;
    public String releaseUrl;

    /**
     * Drops every cached Retrofit and stores one built for url under the key the rest of the app
     * passes as its base URL. It also clears the login token, both in memory and in the stored
     * "ah_token" value.
     */
    public final void switchToUrl(String url) {
        RetrofitBuilder.getInstance().retrofitMap.clear();
        Retrofit retrofit = RetrofitBuilder.createRetrofit(url);
        RetrofitBuilder.getInstance().retrofitMap.put("https://api.shop.example/", retrofit);
        LoginManager.getInstance().token = "";
        GifFileEncoder.getInstance().putValue("ah_token", "");
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing activities, so MainActivity
        // starts fresh against the new Retrofit; finish then closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BridgeActivity.this.startActivity(intent);
        BridgeActivity.this.finish();
    }

    /**
     * Works like switchToUrl but builds the client here. OkHttp runs its four interceptors in the
     * order added: token, common params, error, logging. Connect, read and write timeouts are 120
     * seconds. The response cache holds 10 * 1024 * 1024 = 10,485,760 bytes in okhttp_cache under
     * the external cache directory. The login token is left unchanged.
     */
    public final void switchToUrlWithClient(String url) {
        RetrofitBuilder.getInstance().retrofitMap.clear();
        OkHttpClient okClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(new ErrorInterceptor())
                .addInterceptor(new LoggingInterceptor()).connectTimeout(120L,
                        TimeUnit.SECONDS).readTimeout(120L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS).cache(new Cache(new File(GlobalApplication.instance.getExternalCacheDir(),
                        "okhttp_cache"), 10 * 1024 * 1024))
                .build();
        Retrofit retrofit = new Retrofit.Builder().client(okClient).baseUrl(url)
                .addConverterFactory(RetrofitBuilder.converterFactory)
                .addCallAdapterFactory(RetrofitBuilder.callAdapterFactory).build();
        RetrofitBuilder.getInstance().retrofitMap.put("https://api.shop.example/", retrofit);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BridgeActivity.this.startActivity(intent);
        BridgeActivity.this.finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bridge;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        binding.setClickListener(this);
        // With no deep-link data or path there is nothing to read, so the screen closes at once.
        if (getIntent().getData() == null || getIntent().getData().getPath() == null) {
            finish();
            return;
        }
        setTitle(getIntent().getData().getQueryParameter("title"));
        String pwd = getIntent().getData().getQueryParameter("pwd");
        //获取debug_url、release_url
        debugUrl = getIntent().getData().getQueryParameter("debug_url");
        releaseUrl = getIntent().getData().getQueryParameter("release_url");
        //发起验证密码的请求
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(debugUrl) || TextUtils.isEmpty(releaseUrl)) {
            // When pwd or either URL is missing, the password check is skipped but the screen
            // stays open.
            return;
        }
        addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .checkHasString(pwd)
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new BridgeLoadConsumer(this), new BridgeErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the shared GlobalApplication.tags list only when logAdapter is set; the
            // screen closes either way.
            case R.id.rl_clean:
                if (null != logAdapter) {
                    GlobalApplication.tags.clear();
                    logAdapter.setList(GlobalApplication.tags);
                }
                finish();
                break;
            // The test buttons use switchToUrlWithClient and the prd buttons use switchToUrl; the
            // plain pair targets debugUrl and the pair ending in 1 targets releaseUrl.
            case R.id.btn_switch_test:
                switchToUrlWithClient(debugUrl);
                break;
            case R.id.btn_switch_prd:
                switchToUrl(debugUrl);
                break;
            case R.id.btn_switch_test1:
                switchToUrlWithClient(releaseUrl);
                break;
            case R.id.btn_switch_prd1:
                switchToUrl(releaseUrl);
                break;

        }
    }

    public LogAdapter logAdapter;
}
