package unnamed;

/**
 * Toast shortcut used by the recommendation list; same as {@link ToastUtils#show(CharSequence)}.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }
}
