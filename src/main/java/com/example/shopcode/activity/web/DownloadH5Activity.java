/*
 * Shows a download page in a WebView and passes what it cannot handle itself to the system through
 * openExternal: non-http links, started downloads and the app scheme. initView reads the four
 * extras and wires up the WebView, and initData loads link. Each onResume checks whether
 * packageName is installed; the first check that finds it launches appScheme and closes the page.
 */
package com.example.shopcode.activity.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityDownloadH5Binding;
import com.soltenor.junelibrary.base.BaseActivity;

/**
 * Download page of a companion app. Extras: {@code title}, {@code link} (the download page),
 * {@code appScheme} and {@code packageName}. Downloads started by the page go to the system
 * (browser / download manager). Whenever the page comes back to the front and the app is
 * installed, the app is opened through its scheme and this page closes.
 */
public class DownloadH5Activity extends BaseActivity<ActivityDownloadH5Binding> {
    public WebView webView;
    public String link;
    public String appScheme;
    public String packageName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_h5;
    }

    @Override
    public void initView() {
        setTitle(getIntent().getStringExtra("title"));
        link = getIntent().getStringExtra("link");
        appScheme = getIntent().getStringExtra("appScheme");
        packageName = getIntent().getStringExtra("packageName");
        webView = WebActivity.findWebView(binding.getRoot());
        WebActivity.setUpWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https stay inside the WebView. Returning false lets the WebView
                // load them, while any other scheme goes to openExternal and true stops the
                // WebView from trying.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                openExternal(url);
                return true;
            }
        });
        // Downloads are not handled inside the WebView; the URL goes to whichever app handles
        // ACTION_VIEW for it.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> openExternal(url));
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(link)) {
            webView.loadUrl(link);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after creation, so an app that is already installed is launched
        // at once. finish runs even when openExternal found no activity for the scheme.
        if (isInstalled() && !TextUtils.isEmpty(appScheme)) {
            openExternal(appScheme);
            finish();
        }
    }

    public boolean isInstalled() {
        // Without a package name the app never counts as installed, so the page never jumps.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void openExternal(String url) {
        try {
            // When no installed app can open the URL, the stack trace is printed and the page
            // stays as it is.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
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
}
