/*
 * Callback contract for laying out ConstraintWidgets and ConstraintWidgetContainers, plus a reset
 * hook.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public interface LayoutPassListener {
    void layoutWidget(ConstraintWidget widget);
    void layoutContainer(ConstraintWidgetContainer container);
    void reset();
}
