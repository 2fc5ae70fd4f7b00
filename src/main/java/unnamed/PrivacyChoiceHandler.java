package unnamed;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.example.shopcode.activity.home.index.fragment.PrivacyDialogUpdateFragment;

/**
 * What the privacy-update dialog needs for the user's answer: the new policy version to store on
 * agreement, the dialog to close, and the activity to finish on refusal.
 */
public class PrivacyChoiceHandler implements PrivacyDialogUpdateFragment.PrivacyChoiceListener {

    public final Activity activity;
    public final long version;
    public final DialogFragment dialog;

    public PrivacyChoiceHandler(Activity activity, long version, DialogFragment dialog) {
        this.activity = activity;
        this.version = version;
        this.dialog = dialog;
    }
}
