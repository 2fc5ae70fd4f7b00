package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Sets a view's visibility for a transition without the side effects of
 * {@link View#setVisibility} (no relayout request, no accessibility event): it writes the
 * visibility bits of the view's private flags, as AndroidX Transition does on old platforms.
 * Where the field can't be reached, it falls back to setVisibility.
 */
public class ViewVisibilityHelper {
    /** View.VISIBILITY_MASK. */
    private static final int VISIBILITY_MASK = 0x0000000C;

    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public void setTransitionVisibility(View view, int visibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (ReflectiveOperationException | RuntimeException e) {
                viewFlagsField = null;
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, (flags & ~VISIBILITY_MASK) | visibility);
                return;
            } catch (IllegalAccessException e) {
                // falls back below
            }
        }
        view.setVisibility(visibility);
    }
}
