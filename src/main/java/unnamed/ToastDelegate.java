/*
 * Contract for a toast implementation: setters for duration, gravity, margins, text and view, plus
 * show and cancel. createTextView derives a TextView from a custom view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public interface ToastDelegate {
    TextView createTextView(View view);
    void cancel();
    void setDuration(int duration);
    void setGravity(int gravity, int xOffset, int yOffset);
    void setMargin(float horizontalMargin, float verticalMargin);
    void setText(CharSequence text);
    void setView(View view);
    void show();
}
