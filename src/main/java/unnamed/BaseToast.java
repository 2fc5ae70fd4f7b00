/*
 * Stores toast settings (duration, gravity with offsets, margins) in public fields; subclasses
 * still have to supply cancel and show. setView keeps textView matched to view: it is cleared when
 * view is null and otherwise comes from createTextView, which defers to ToastDelegateDefaults.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class BaseToast implements ToastDelegate {
    public int duration;
    public int gravity;
    public int xOffset;
    public int yOffset;
    public float verticalMargin;
    public float horizontalMargin;
    public View view;
    public TextView textView;

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public void setText(CharSequence text) {
        // setText does nothing until setView has been given a non-null view, because textView
        // stays null until then.
        if (textView == null) return;
        textView.setText(text);
    }

    @Override
    public TextView createTextView(View view) {
        return ToastDelegateDefaults.createTextView(this, view);
    }

    @Override
    public void setView(View view) {
        this.view = view;
        if (view == null) {
            textView = null;
        } else {
            textView = createTextView(view);
        }
    }
}
