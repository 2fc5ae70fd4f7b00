package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back arrow of the shared action bar: closes the activity.
 */
public final class BackClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
