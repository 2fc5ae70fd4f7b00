package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.shopcode.activity.login.GtQuickLoginPopup;
import com.example.shopcode.activity.web.WebActivity;

/**
 * The carrier's privacy terms in the one-click login popup: opens them in a web page titled with
 * their name. Drawn without underline.
 */
public class PrivacyClickableSpan extends ClickableSpan {
    public final GtQuickLoginPopup popup;
    public final String name;
    public final String url;

    public PrivacyClickableSpan(GtQuickLoginPopup popup, String name, String url) {
        this.popup = popup;
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(popup.activity, WebActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("path", url);
        popup.activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
