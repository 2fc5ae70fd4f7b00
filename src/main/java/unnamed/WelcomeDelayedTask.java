package unnamed;

import android.content.Intent;

import com.example.shopcode.MainActivity;
import com.example.shopcode.activity.WelcomeActivity;

/**
 * Leaves the welcome screen for MainActivity after the consent was given. Finishing keeps back
 * navigation from returning to the welcome screen.
 */
public final class WelcomeDelayedTask implements Runnable {

    public final WelcomeActivity activity;

    public WelcomeDelayedTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
