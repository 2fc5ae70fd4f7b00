// Stand-in for XPopup's PopupAnimator (library not served; the decompile renamed it into unnamed): the base of the popup animators, under both names the app's animators use (target/c_4, duration/d_3, animation/e; a = dismiss, b = show, c = init).
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * initAnimator() prepares the target once, animateShow() and animateDismiss() play the two
 * animations. A subclass overrides either the minified trio c()/b()/a() or the named trio
 * initTranslation()/animateShow()/animateDismiss().
 */
public abstract class PopupAnimator {
    public View target;
    public int duration;
    public PopupAnimation animation;

    /** Same as target, duration and animation, under their minified names. */
    public View c_4;
    public int d_3;
    public PopupAnimation e;

    /** True while an animation runs (kept by PopupAnimatorListener). */
    public boolean a_5;
    /** Set to skip the show animation. */
    public boolean disabled;
    /** Set once initAnimator() has run. */
    public boolean initialized;

    public PopupAnimator(View target, int duration, PopupAnimation animation) {
        this.target = this.c_4 = target;
        this.duration = this.d_3 = duration;
        this.animation = this.e = animation;
    }

    public void initAnimator() {
        c();
        initTranslation();
        initialized = true;
    }

    public void animateShow() {
        b();
    }

    public void animateDismiss() {
        a();
    }

    /** Minified dismiss animation. */
    public void a() {
    }

    /** Minified show animation. */
    public void b() {
    }

    /** Minified preparation. */
    public void c() {
    }

    /** Moves the target to where the show animation starts. */
    public void initTranslation() {
    }

    /** Tracks the running state of a ViewPropertyAnimator the subclass is about to start. */
    public void configureAnimator(ViewPropertyAnimator animator) {
        animator.setListener(new PopupAnimatorListener(this));
    }
}
