/*
 * Shows the company certificate page in a WebView. initView configures the WebView and sets
 * CertWebViewClient on it. initData requests getCompanyCertDocument, passing the result to
 * CompanyCertContentLoader and errors to CompanyCertIgnoreErrorHandler. Back presses step through
 * the WebView history before closing the screen.
 */
package com.example.shopcode.activity.home.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityCompnayCertBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import io.reactivex.internal.functions.Functions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.ApiService;
import unnamed.CertWebViewClient;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;

public class CompanyCertActivity extends BaseActivity<ActivityCompnayCertBinding> implements View.OnClickListener {

    public static final int defaultCode = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_compnay_cert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Both handlers receive this activity, and the subscription is registered through addCallback.
     */
    @Override
    public void initData() {
        addCallback(RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .getCompanyCertDocument()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new CompanyCertContentLoader(this), new CompanyCertIgnoreErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer()));

    }

    @Override
    public void initView() {
        setToolbarVisible(true);
        setTitle("证照信息");
        webView = ((ActivityCompnayCertBinding) binding).certWebView;
        webView.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webView.getSettings().setJavaScriptEnabled(true);//开启JavaScript支持
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        // File access is off, every load bypasses the cache and goes to the network, and HTTP
        // content inside HTTPS pages is refused.
        webView.getSettings().setAllowFileAccess(false);  //不允许访问文件
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);       //不使用缓存，只从网络获取数据.
        //不允许https、http混合模式
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // This hardware layer is replaced by the LAYER_TYPE_NONE call at the end of initView, so
        // the view ends with no layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);

        //内容自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, overview mode scales the page to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebViewClient(new CertWebViewClient(this));
        webView.setLayerType(View.LAYER_TYPE_NONE,null);
        binding.setClickListener(this);
    }

    /**
     * Reads assets/grow_index.html as UTF-8 and joins its lines with no separator, so two lines
     * "a" and "b" become "ab". On IOException it prints the stack trace and returns an empty
     * string.
     */
    public String readAssetHtml(){

        String result = "";
        try{
            InputStream is = getAssets().open("grow_index.html");
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line=br.readLine())!=null){
                sb.append(line);
            }
            br.close();
            result = sb.toString();
        }catch (IOException e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Relies on initView having assigned webView; history is walked one page per press until none
     * is left, then the screen finishes.
     */
    @Override
    public void onBackPressed() {
        //如果有上个网页则返回上一页
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            //直接退出
            finish();
        }
    }

    //webView处理网页
    public WebView webView;
    @Override
    public void onClick(View v) {

    }


}
