package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.example.shopcode.activity.web.MallWebShowH5Activity;
import com.soltenor.junelibrary.base.GlobalApplication;

/**
 * Where an H5 page's "jumpPage" goes: web links open in a new mall H5 page, app paths
 * ("/goods/detail?...") and other links go through {@link PageRouter}.
 */
public final class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private MessageCenter() {
    }

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void send(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(GlobalApplication.instance, MallWebShowH5Activity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalApplication.instance.startActivity(intent);
        } else {
            PageRouter.getInstance().open(url);
        }
    }
}
