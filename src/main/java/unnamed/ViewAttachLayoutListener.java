/*
 * Ties a global-layout listener to a view's window attachment. The listener is registered on
 * attach and removed on detach, and at detach this listener also unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public class ViewAttachLayoutListener implements View.OnAttachStateChangeListener {
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ViewAttachLayoutListener(ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        // After this, a later reattach won't re-add the layout listener unless this listener is
        // registered again.
        view.removeOnAttachStateChangeListener(this);
    }
}
