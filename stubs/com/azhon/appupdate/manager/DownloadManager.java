// Stand-in for AppUpdate's DownloadManager (not served): downloads nothing; download() reports start and then an error to the listener.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

public class DownloadManager {
    private final String apkUrl;
    private final OnDownloadListener listener;

    DownloadManager(Builder builder) {
        this.apkUrl = builder.apkUrl;
        this.listener = builder.listener;
    }

    /** Posts start() and then error(...) to the main thread; no file is fetched. */
    public void download() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.start();
                listener.error(new IllegalStateException("APK download is not available here: " + apkUrl));
            }
        });
    }

    public static class Builder {
        final Activity activity;
        String apkName;
        String apkUrl;
        int smallIcon;
        OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
