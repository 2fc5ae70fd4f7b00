package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.shopcode.activity.web.WebActivity;
import com.example.shopcode.popup.GtLoginActivity;

/**
 * The carrier's privacy terms on the one-click login screen: opens them in a web page titled with
 * their name. Drawn without underline.
 */
public class PrivacyClickSpan extends ClickableSpan {
    public final GtLoginActivity activity;
    public final String name;
    public final String url;

    public PrivacyClickSpan(GtLoginActivity activity, String name, String url) {
        this.activity = activity;
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", name);
        intent.putExtra("path", url);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
