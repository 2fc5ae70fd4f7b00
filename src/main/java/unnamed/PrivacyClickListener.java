/*
 * Opens the permission management page whenever the privacy row is clicked, using the settings
 * activity the listener was built with.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.PermissionManageActivity;
import com.example.shopcode.activity.home.mine.SettingsActivity;

/**
 * The privacy row of the settings page: opens the permission management page.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PrivacyClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The settings activity is both the Intent's context and the caller of startActivity.
        activity.startActivity(new Intent(activity, PermissionManageActivity.class));
    }
}
