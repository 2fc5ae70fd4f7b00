// Stand-in for XPopup's PopupAnimator (library not served; the decompile renamed it into unnamed): the base of the popup animators.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * initAnimator() prepares the target once, animateShow() and animateDismiss() play the two
 * animations. A subclass overrides initTranslation(), animateShow() and animateDismiss().
 */
public abstract class PopupAnimator {
    public View target;
    public int duration;
    public PopupAnimation animation;

    /** True while an animation runs (kept by PopupAnimatorListener). */
    public boolean animating;
    /** Set to skip the show animation. */
    public boolean disabled;
    /** Set once initAnimator() has run. */
    public boolean initialized;

    public PopupAnimator(View target, int duration, PopupAnimation animation) {
        this.target = target;
        this.duration = duration;
        this.animation = animation;
    }

    public void initAnimator() {
        initTranslation();
        initialized = true;
    }

    public void animateShow() {
    }

    public void animateDismiss() {
    }

    /** Moves the target to where the show animation starts. */
    public void initTranslation() {
    }

    /** Tracks the running state of a ViewPropertyAnimator the subclass is about to start. */
    public void configureAnimator(ViewPropertyAnimator animator) {
        animator.setListener(new PopupAnimatorListener(this));
    }
}
