package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.shopcode.activity.home.mine.SettingsActivity;
import com.example.shopcode.activity.home.mine.accountSafe.AccountSafeActivity;

/**
 * The account row of the settings page: opens account and security (which fetches the phone
 * itself when none is passed).
 */
public final class AccountClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AccountClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AccountSafeActivity.class));
    }
}
