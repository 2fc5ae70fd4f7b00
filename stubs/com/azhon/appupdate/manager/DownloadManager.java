// Stand-in for AppUpdate's DownloadManager (not served): downloads the APK from apkUrl into the app's
// cache dir on a worker thread and reports start, progress, then done(file) or error on the main thread.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private final Activity activity;
    private final String apkName;
    private final String apkUrl;
    private final OnDownloadListener listener;

    DownloadManager(Builder builder) {
        this.activity = builder.activity;
        this.apkName = builder.apkName;
        this.apkUrl = builder.apkUrl;
        this.listener = builder.listener;
    }

    /** Fetches apkUrl into the cache dir as apkName; every callback runs on the main thread. */
    public void download() {
        final Handler main = new Handler(Looper.getMainLooper());
        final File apk = new File(activity.getCacheDir(), apkName == null ? "update.apk" : apkName);
        main.post(() -> { if (listener != null) listener.start(); });
        // Unlike the library, which downloads in its own service, this stub downloads on a plain
        // thread tied to nothing but this call.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IllegalStateException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
                }
                final int max = connection.getContentLength();
                int done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = done;
                        main.post(() -> { if (listener != null) listener.downloading(max, progress); });
                    }
                }
                main.post(() -> { if (listener != null) listener.done(apk); });
            } catch (Exception e) {
                main.post(() -> { if (listener != null) listener.error(e); });
            }
        }, "apk-download").start();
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

        /**
         * The icon is kept in the builder but never read; the library uses it for its download
         * notification, while this stub shows no notification at all.
         */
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
