package com.example.shopcode.activity.web;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.beans.PushPayloadEntity;
import com.example.shopcode.beans.ZxAppUserInfoBean;
import com.example.shopcode.databinding.ActivityActiveWebBinding;
import com.google.gson.Gson;
import com.soltenor.junelibrary.base.BaseActivity;

import unnamed.AppInfoUtil;
import unnamed.LoginManager;
import unnamed.WebJsBridge;

/**
 * H5 page for cashier, bank-card and activity pages. Extras: {@code url}, {@code page_name} (the
 * title) and {@code hide_kb} (keep the soft keyboard hidden until the page asks for it); a push
 * opens it with {@code payload}, whose path is the address. The page talks back through
 * {@link WebJsBridge} (object "android"): pay success, bank card bound, title, share, close.
 */
public class ActiveWebH5Activity extends BaseActivity<ActivityActiveWebBinding> {
    /** JS bridge calls arrive off the main thread; UI work is posted here. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WebView webView;
    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_web;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        String pageName = getIntent().getStringExtra("page_name");
        String payload = getIntent().getStringExtra("payload");
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(payload)) {
            PushPayloadEntity entity = new Gson().fromJson(payload, PushPayloadEntity.class);
            url = entity == null ? null : entity.getPath();
        }
        if (getIntent().getBooleanExtra("hide_kb", false)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setTitle(pageName);

        webView = WebActivity.findWebView(binding.getRoot());
        WebActivity.setUpWebView(webView);
        webView.addJavascriptInterface(new WebJsBridge(this, userInfo(), new WebActivityCallback(this)), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                return WebActivity.openElsewhere(view, link, url);
            }
        });
        final boolean titleFromPage = TextUtils.isEmpty(pageName);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleFromPage) {
                    setTitle(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The signed-in user as the page reads it through getAppUserInfo: the token and app info. */
    public String userInfo() {
        ZxAppUserInfoBean info = new ZxAppUserInfoBean("", "", "", LoginManager.getInstance().getToken(),
                "", "", "", AppInfoUtil.getAppInfo(MyApplication.appInstance), "", "", "", "", null, null);
        return new Gson().toJson(info);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** The bridge's way back to this page. */
    public static class WebActivityCallback implements WebJsBridge.WebActivityListener {
        public final ActiveWebH5Activity this$0;

        public WebActivityCallback(ActiveWebH5Activity activity) {
            this.this$0 = activity;
        }
    }
}
