package unnamed;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

/**
 * The main screen's answer handler for the privacy-update dialog (see PrivacyChoiceHandler).
 */
public class PrivacyUpdateListener extends PrivacyChoiceHandler {
    public PrivacyUpdateListener(Activity activity, long version, DialogFragment dialog) {
        super(activity, version, dialog);
    }
}
