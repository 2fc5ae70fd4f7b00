/*
 * Accessibility action that moves a BottomSheetBehavior to the state fixed at construction. For
 * example, a command built with STATE_EXPANDED expands the sheet whenever the action runs.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int action;

    public BottomSheetCommand(BottomSheetBehavior bottomSheetBehavior, int action) {
        this.behavior = bottomSheetBehavior;
        this.action = action;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Always reports the action as handled, whatever the arguments are.
        this.behavior.setState(this.action);
        return true;
    }
}
