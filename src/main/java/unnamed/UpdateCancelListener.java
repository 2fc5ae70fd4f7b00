/*
 * Closes the about page's update dialog when its close mark is tapped.
 */
package unnamed;

import android.view.View;

import com.example.shopcode.activity.home.mine.AboutweActivity;

/**
 * Close button of the about page's {@link UpdateDialog}.
 */
public final class UpdateCancelListener implements View.OnClickListener {
    public final AboutweActivity activity;

    public UpdateCancelListener(AboutweActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The null check makes a tap while the activity holds no dialog a no-op.
        if (activity.updateDialog != null) {
            activity.updateDialog.dismiss();
        }
    }
}
