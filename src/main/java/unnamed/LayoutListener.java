package unnamed;

import android.view.ViewTreeObserver;

/**
 * Called when the layout of a view tree changes: the framework's
 * {@link ViewTreeObserver.OnGlobalLayoutListener}.
 */
public interface LayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
}
