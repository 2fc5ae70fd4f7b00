/*
 * Opens WebActivity on the agreement page, passing a fixed path with status and type query values.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.BindPhoneActivity;
import com.example.shopcode.activity.web.WebActivity;

/**
 * The help row of the bind-phone screen: opens the user agreement page.
 */
public class AgreementClickListener2 implements View.OnClickListener {
    public final BindPhoneActivity activity;

    public AgreementClickListener2(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebActivity.class);
        // The title is passed as an empty string, so WebActivity gets only the page path.
        intent.putExtra("title", "");
        intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=1");
        activity.startActivity(intent);
    }
}
