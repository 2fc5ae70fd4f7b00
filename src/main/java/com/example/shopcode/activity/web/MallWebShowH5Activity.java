/*
 * Hosts the mall H5 page in a WebView and lets its JavaScript drive this screen through a bridge.
 * initView reads the intent extras, applies the shared WebView settings and registers a JsBridge
 * that is backed by a WebBridge. It also keeps the page on its first site and takes the page title
 * only when no page_name was given. initData then loads the url. WebBridge turns each page request
 * into a Runnable posted on the shared main-thread handler, except the back-key ban, which writes
 * backBanned directly. onDestroy drops every request still queued before it destroys the WebView.
 */
package com.example.shopcode.activity.web;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityMallWebBinding;
import com.soltenor.junelibrary.base.BaseActivity;

import unnamed.JsBridge;
import unnamed.WebViewListener;

/**
 * Mall H5 page ({@code /other/mall/web}). Extras: {@code url}, {@code page_name} (title) and
 * {@code mall_info}, the user JSON the page reads through {@link JsBridge} (object "android").
 * The page can set the title, hide the title bar, block the back key, share, open other pages,
 * go home or close itself; each request runs on the main thread through {@link WebBridge}.
 */
@Route(path = "/other/mall/web")
public class MallWebShowH5Activity extends BaseActivity<ActivityMallWebBinding> {
    /**
     * This is the only queue WebBridge posts to, so the page's requests run on the main thread in
     * the order they arrived, and onDestroy can drop all of them at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WebView webView;
    /**
     * This is the first address, and it is kept for two jobs: initData loads it, and
     * shouldOverrideUrlLoading compares each link's host with it.
     */
    public String url;
    /** Set by the page (banUserBackKey); while true the back key does nothing. */
    public volatile boolean backBanned;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_web;
    }

    @Override
    public void initView() {
        // Any of these three extras may be null; a null or empty url means initData loads nothing.
        url = getIntent().getStringExtra("url");
        String pageName = getIntent().getStringExtra("page_name");
        String mallInfo = getIntent().getStringExtra("mall_info");
        setTitle(pageName);
        webView = WebActivity.findWebView(binding.getRoot());
        WebActivity.setUpWebView(webView);
        // The bridge gets the mall_info JSON together with a WebBridge bound to this activity.
        webView.addJavascriptInterface(new JsBridge(this, mallInfo, new WebBridge(this)), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // The host check is made against the first url, not the page now shown, so after
                // navigating the allowed site stays the one the screen opened with.
                return WebActivity.openElsewhere(view, link, url);
            }
        });
        // This is decided once from the page_name extra; when a name was given, later page titles
        // never replace it.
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

    @Override
    public void onBackPressed() {
        // The ban is checked first, so while it is on neither the page history nor the activity
        // itself can be left with the back key.
        if (backBanned) {
            return;
        }
        // The back key first steps back in the page history and closes the activity only when
        // there is nothing left to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // This clears the posted bridge requests before the WebView is destroyed, so no queued
        // Runnable reaches a destroyed page or a finished activity.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** Carries the page's requests from the JS thread onto this activity's main thread. */
    public static class WebBridge implements WebViewListener {
        /**
         * Each Runnable posted by this bridge gets the bridge itself and reaches the activity
         * through this field.
         */
        public final MallWebShowH5Activity activity;

        public WebBridge(MallWebShowH5Activity activity) {
            this.activity = activity;
        }

        public void post(Runnable runnable) {
            activity.handler.post(runnable);
        }

        @Override
        public int getStatusBarHeight() {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int px = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The height is converted from pixels to density-independent units: 72 px at density
            // 3.0 gives 24. If the status_bar_height resource is missing, the id is 0 and the
            // method returns 0.
            return Math.round(px / activity.getResources().getDisplayMetrics().density);
        }

        @Override
        public void banUserBackKey(boolean ban) {
            // This is written directly from the calling thread rather than posted; backBanned is
            // volatile so the main thread sees the new value at the next back press.
            activity.backBanned = ban;
        }

        @Override
        public void setTitle(String title) {
            post(new SetTitleRunnable(this, title));
        }

        @Override
        public void showShareDialog(String title, String desc, String iconUrl, String postId) {
            post(new ShowSharePosterRunnable(this, title, desc, iconUrl, postId));
        }

        @Override
        public void joinEvents(int eventId) {
            // The event id is not passed on; only a NoOpRunnable is posted.
            post(new NoOpRunnable(this));
        }

        @Override
        public void goHomePage() {
            post(new OpenMainRunnable(this));
        }

        @Override
        public void showShareTextDialog(String text) {
            post(new ShowSharePopupRunnable(this, text));
        }

        @Override
        public void hideNav(boolean isShow) {
            // The page's flag is passed through unchanged to SetFlagRunnable.
            post(new SetFlagRunnable(this, isShow));
        }

        @Override
        public void appGoBack() {
            post(new GoBackRunnable(this));
        }

        @Override
        public void finishPage() {
            post(new FinishRunnable(this));
        }

        @Override
        public void jumpPage(boolean isFinish, String url) {
            // The url here is the page's argument, not the activity's first url.
            post(new ClearAndFinishRunnable(this, url, isFinish));
        }
    }
}
