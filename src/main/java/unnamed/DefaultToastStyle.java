/*
 * Supplies the toast placement values: centre gravity with zero horizontal and vertical offsets,
 * so toasts sit in the middle of the screen.
 */
package unnamed;

import android.view.Gravity;

/**
 * Default toast placement: centred on screen.
 */
public class DefaultToastStyle implements ToastStyle {
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
