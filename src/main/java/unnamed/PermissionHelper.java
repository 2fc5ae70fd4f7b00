package unnamed;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for one runtime permission and tells the callback the answer: at once when it is already
 * granted, otherwise after the system dialog. Call it while the activity is being created
 * (initView), as the answer is received through the activity-result API.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** What the caller does with the answer. */
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(FragmentActivity activity, String permission, Callback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
            return;
        }
        ActivityResultLauncher<String> launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> {
                    if (Boolean.TRUE.equals(granted)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher.launch(permission);
    }
}
