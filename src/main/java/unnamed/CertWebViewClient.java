package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.shopcode.activity.home.mine.CompanyCertActivity;

/**
 * Keeps links of the certificate page inside its web view, so back returns through them
 * (CompanyCertActivity.onBackPressed goes back while the view can).
 */
public final class CertWebViewClient extends WebViewClient {
    public final CompanyCertActivity activity;

    public CertWebViewClient(CompanyCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
