package unnamed;

import android.view.View;
import android.widget.TextView;

/** The default lookup of a toast view's text: the view itself, or its android:id/message child. */
public final class ToastDelegateDefaults {
    private ToastDelegateDefaults() {
    }

    public static TextView createTextView(ToastDelegate delegate, View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        throw new IllegalArgumentException("The toast view must hold a TextView with the id android.R.id.message");
    }
}
