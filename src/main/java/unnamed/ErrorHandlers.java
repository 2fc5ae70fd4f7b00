package unnamed;

import android.util.Log;

/**
 * Error callback of background requests the user did not start (the clipboard group-buy check):
 * the failure is logged and nothing is shown. It keeps no state, so one instance serves all.
 */
public final class ErrorHandlers implements ThrowingConsumer<Throwable> {
    public static final ErrorHandlers INSTANCE = new ErrorHandlers();

    private ErrorHandlers() {
    }

    @Override
    public void accept(Throwable error) {
        Log.w("ErrorHandlers", "request failed", error);
    }
}
