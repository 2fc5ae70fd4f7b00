package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.soltenor.junelibrary.base.GlobalApplication;

/**
 * Opens the page a push payload names: an ARouter path ("/goods/detail?id=1"), or a web or app
 * link (anything with a scheme), which goes to the system as ACTION_VIEW.
 */
public final class PageRouter {

    private static final PageRouter INSTANCE = new PageRouter();

    private PageRouter() {
    }

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    public void open(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = Uri.parse(path);
        if (path.startsWith("/")) {
            Router.getInstance().build(uri).navigation();
        } else if (uri.getScheme() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalApplication.instance.startActivity(intent);
        }
    }
}
