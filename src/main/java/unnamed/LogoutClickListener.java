/*
 * Each tap on the settings logout row sends one logout request. The result comes back on the main
 * thread, to SettingsLogoutConsumer on success or to SettingsFailureHandler on error; both hold
 * the settings activity.
 */
package unnamed;

import android.view.View;

import com.example.shopcode.activity.home.mine.SettingsActivity;
import com.example.shopcode.activity.home.mine.SettingsFailureHandler;
import com.example.shopcode.activity.home.mine.SettingsLogoutConsumer;

import io.reactivex.internal.functions.Functions;

/**
 * The logout row of the settings page: logs out on the server ({@code /Login/logout});
 * SettingsLogoutConsumer then clears the stored user.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LogoutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The service is obtained from RetrofitClient.create on every tap. Work is subscribed on
        // the shared computation scheduler, and the completion and subscription callbacks do
        // nothing.
        RetrofitClient.create("https://api.shop.example/", ApiService.class).logout()
                .subscribeOn(SchedulerHolder.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new SettingsLogoutConsumer(activity), new SettingsFailureHandler(activity),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
