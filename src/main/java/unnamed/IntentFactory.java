package unnamed;

import android.content.Intent;

/**
 * Makes an Intent for an action (the upgrade screen's "open in browser" adds the download URL).
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    public static Intent create(String action) {
        return new Intent(action);
    }
}
