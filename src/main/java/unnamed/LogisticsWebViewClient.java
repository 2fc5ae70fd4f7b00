package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.shopcode.activity.order.LogisticsActivity;

/**
 * Client of the logistics screen's map page (the trail URL of the tracking answer): web links
 * stay in the page's WebView; other schemes (tel:, map apps) are handed to the system, and are
 * dropped when nothing can open them.
 */
public final class LogisticsWebViewClient extends WebViewClient {
    public final LogisticsActivity activity;

    public LogisticsWebViewClient(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
