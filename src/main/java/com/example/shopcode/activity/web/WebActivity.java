package com.example.shopcode.activity.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityWebBinding;
import com.soltenor.junelibrary.base.BaseActivity;

/**
 * Plain in-app web page (agreements, policies). Extras: {@code title} (an empty title is replaced
 * by the page's own title once it loads) and {@code path}, the address to show. Back goes back in
 * the page history first.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {
    public WebView webView;
    public String title;
    public String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        path = getIntent().getStringExtra("path");
        setTitle(title);
        webView = findWebView(binding.getRoot());
        setUpWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes are not loaded.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(path)) {
            webView.loadUrl(path);
        }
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
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** The WebView of a page layout: the root itself or the first one inside it. */
    public static WebView findWebView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * For the pages that carry a JS bridge: a web link on the site of the page's first address
     * loads in place; any other site or app link goes to the app that opens it, so no other site
     * reaches the bridge.
     */
    public static boolean openElsewhere(WebView view, String link, String firstUrl) {
        Uri target = Uri.parse(link);
        if (("http".equals(target.getScheme()) || "https".equals(target.getScheme()))
                && TextUtils.equals(target.getHost(), Uri.parse(firstUrl).getHost())) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
        } catch (ActivityNotFoundException e) {
            // No app on the device opens this link.
        }
        return true;
    }

    /** Settings shared by the app's web pages: JavaScript, DOM storage, pages fitted to width. */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setUpWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
