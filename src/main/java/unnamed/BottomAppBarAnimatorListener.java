/*
 * Counts animations that start on a BottomAppBar by incrementing its t0 field. When one ends, it
 * passes the bar to BottomAppBar.x and then clears the bar's l0 field, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * {@link Animator.AnimatorListener} that tracks the start and end of a BottomAppBar animation.
 */
public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;

    public BottomAppBarAnimatorListener(BottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.t0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(appBar);
        appBar.l0 = null;
    }
}
