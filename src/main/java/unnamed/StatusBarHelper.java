package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a title bar reach under a transparent status bar: the view gets the status bar height as
 * extra top padding (and extra height, if its height is fixed), so its content stays below it.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void adjust(View titleBar) {
        if (titleBar == null) {
            return;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(titleBar.getContext());
        ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            titleBar.setLayoutParams(lp);
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
