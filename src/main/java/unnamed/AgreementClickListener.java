/*
 * Opens the in-app web page for the user agreement when the bound view is clicked, starting
 * WebActivity from the settings screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.SettingsActivity;
import com.example.shopcode.activity.web.WebActivity;

public class AgreementClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AgreementClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The title extra is empty, and the page address travels in the "path" extra.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", "");
        intent.putExtra("path", "https://m.shop.example/#/pages/support/agreement?status=1&type=2");
        activity.startActivity(intent);
    }
}
