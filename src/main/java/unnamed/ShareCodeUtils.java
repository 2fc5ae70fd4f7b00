package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * The share code of ShareCodePopup: it is put on the clipboard, so that it can be pasted to a
 * friend (the app reads such codes back from the clipboard when it comes to the front).
 */
public final class ShareCodeUtils {

    private ShareCodeUtils() {
    }

    public static void handleCode(Context context, String code) {
        if (context == null || TextUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("share_code", code));
        }
    }
}
