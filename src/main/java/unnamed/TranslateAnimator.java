/*
 * Slides a popup view in from one edge of its parent, with the edge chosen by the PopupAnimation
 * value. initTranslation must run before animateShow: it records the view's starting translation
 * and moves the view just outside the parent on the chosen edge. animateShow then animates the
 * translation back to that recorded origin, and animateDismiss animates to the same origin values
 * over the full duration. With any value other than the four Translate kinds, no method starts an
 * animation.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    public float offsetX, offsetY;
    /**
     * Translation the view had before initTranslation moved it; both show and dismiss animate to
     * these values.
     */
    public float originTranslationX, originTranslationY;


    public TranslateAnimator(View target, int animationDuration, PopupAnimation animation) {
        super(target, animationDuration, animation);
    }


    @Override
    public void animateShow() {
        if (disabled) return;
        ViewPropertyAnimator animator = null;
        switch (animation) {
            case TranslateFromLeft:
                // For a view whose right edge is at 300, offsetX becomes -300, the shift that puts
                // its right edge on the parent's left edge.
                offsetX = -target.getRight();
                animator = target.animate().translationX(originTranslationX);
                break;
            case TranslateFromRight:
                // Parent width minus the view's left edge, e.g. 1080 - 200 = 880, the shift that
                // puts its left edge on the parent's right edge.
                offsetX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                animator = target.animate().translationX(originTranslationX);
                break;
            case TranslateFromTop:
                offsetY = -target.getBottom();
                animator = target.animate().translationY(originTranslationY);
                break;
            case TranslateFromBottom:
                offsetY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                animator = target.animate().translationY(originTranslationY);
                break;
        }
        if (animator != null) {
            // Show runs for 80% of duration, truncated to a long, so 300 ms gives 240;
            // configureAnimator receives the animator before it starts.
            ViewPropertyAnimator configured = animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration((long) (duration * 0.8))
                    .withLayer();
            configureAnimator(configured);
            configured.start();
        }
    }

    @Override
    public void animateDismiss() {
        ViewPropertyAnimator animator = null;
        switch (animation) {
            case TranslateFromLeft:
                animator = target.animate().translationX(originTranslationX);
                break;
            case TranslateFromRight:
                animator = target.animate().translationX(originTranslationX);
                break;
            case TranslateFromTop:
                animator = target.animate().translationY(originTranslationY);
                break;
            case TranslateFromBottom:
                animator = target.animate().translationY(originTranslationY);
                break;
        }
        if (animator != null) {
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }
        Log.e("part", "start: " + target.getTranslationY() + "  endy: " + originTranslationY);
    }

    @Override
    public void initTranslation() {
        // Does nothing while initialized is true, which keeps the origin already recorded.
        if (!initialized) {
            originTranslationX = target.getTranslationX();
            originTranslationY = target.getTranslationY();
            switch (animation) {
                case TranslateFromLeft:
                    // The edge shift is added to the current translation rather than replacing it,
                    // so a view already translated by 20 with its right edge at 300 ends at -280.
                    target.setTranslationX(-target.getRight() + target.getTranslationX());
                    break;
                case TranslateFromRight:
                    target.setTranslationX(((View) target.getParent()).getMeasuredWidth() - target.getLeft() + target.getTranslationX());
                    break;
                case TranslateFromTop:
                    target.setTranslationY(-target.getBottom() + target.getTranslationY());
                    break;
                case TranslateFromBottom:
                    target.setTranslationY(((View) target.getParent()).getMeasuredHeight() - target.getTop() + target.getTranslationY());
                    break;
            }
            offsetX = target.getTranslationX();
            offsetY = target.getTranslationY();
        }
    }
}
