/*
 * initTranslation must run first. It hides target immediately, then posts a runnable that reads
 * the measured size once layout has happened, places the pivot on the starting edge or corner,
 * sets scale to 0 and scrolls the content away by the offset. animateShow also posts, so when
 * called afterwards its runnable is queued behind that setup and animates from the computed
 * offsets. Show interpolates scroll from the offset to 0 and alpha and scale from 0 to 1; dismiss
 * runs the same values in reverse. IntEvaluator turns each fraction into whole scroll pixels.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Plays a popup in or out from one of eight edges or corners, chosen by its PopupAnimation. It
 * fades, scrolls and scales target together. Offsets and pivots are set in initTranslation() and
 * read by animateDismiss() and animateShow().
 */
public class ScrollAlphaAnimator extends PopupAnimator {
    public int offsetX, offsetY;
    public IntEvaluator evaluator = new IntEvaluator();

    public ScrollAlphaAnimator(View target, int duration, PopupAnimation popupAnimation) {
        super(target, duration, popupAnimation);
    }

    /**
     * Corner animations scale both axes, while edge animations scale only the axis the popup
     * travels along. Any other PopupAnimation leaves the scale unchanged.
     */
    public static void applyScale(ScrollAlphaAnimator animator, float fraction){
        switch (animator.animation) {
            case ScrollAlphaFromLeftTop:
            case ScrollAlphaFromRightTop:
            case ScrollAlphaFromLeftBottom:
            case ScrollAlphaFromRightBottom:
                animator.target.setScaleX(fraction);
                animator.target.setScaleY(fraction);
                break;
            case ScrollAlphaFromTop:
            case ScrollAlphaFromBottom:
                animator.target.setScaleY(fraction);
                break;
            case ScrollAlphaFromLeft:
            case ScrollAlphaFromRight:
                animator.target.setScaleX(fraction);
                break;
        }
    }

    @Override
    public void animateDismiss() {
        // Returns at once while the inherited animating flag is set, so a running dismiss is not
        // restarted.
        if(animating)return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
        animator.removeAllListeners();
        animator.addListener(new PopupAnimatorListener(this));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With offsetX 300 at tp 0.25, the scroll x is 0 + 0.25 × 300 = 75 and the scale
                // is 0.75.
                float tp = animation.getAnimatedFraction();
                target.setAlpha(1f-tp);
                target.scrollTo(evaluator.evaluate(tp,0, offsetX),evaluator.evaluate(tp,0, offsetY));
                applyScale(ScrollAlphaAnimator.this, 1f-tp);
            }
        });
        animator.setDuration(duration)
                .setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    @Override
    public void animateShow() {
        // Posted so that it runs after a setup runnable that initTranslation has already queued on
        // the same view.
        target.post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float tp = valueAnimator.getAnimatedFraction();
                        target.setAlpha(tp);
                        // With offsetX 300 at tp 0.5, the scroll x is 300 + 0.5 × (0 − 300) = 150,
                        // the alpha is 0.5 and the scale on the animated axes is 0.5.
                        target.scrollTo(evaluator.evaluate(tp,offsetX,0),evaluator.evaluate(tp,offsetY,0));
                        applyScale(ScrollAlphaAnimator.this, tp);
                    }
                });
                animator.setDuration(duration)
                        .setInterpolator(new FastOutSlowInInterpolator());
                animator.start();
            }
        });
    }

    @Override
    public void initTranslation() {
        // Alpha is cleared before posting, so the popup stays invisible until the setup and the
        // show animation run.
        target.setAlpha(0f);
        // Posted because measured sizes are reliable only after layout. Positive offsets move the
        // content left or up, toward the side it enters from. For example, FromLeft with width 300
        // scrolls to x = 300.
        target.post(new Runnable() {
            @Override
            public void run() {
                switch (animation){
                    case ScrollAlphaFromLeftTop:
                        target.setPivotX(0);
                        target.setPivotY(0);
                        offsetX = target.getMeasuredWidth();
                        offsetY = target.getMeasuredHeight();
                        target.setScaleX(0);
                        target.setScaleY(0);
                        break;
                    case ScrollAlphaFromRightTop:
                        target.setPivotX(target.getMeasuredWidth());
                        target.setPivotY(0);
                        offsetX = -target.getMeasuredWidth();
                        offsetY = target.getMeasuredHeight();
                        target.setScaleX(0);
                        target.setScaleY(0);
                        break;
                    case ScrollAlphaFromLeftBottom:
                        target.setPivotX(0);
                        target.setPivotY(target.getMeasuredHeight());
                        offsetX = target.getMeasuredWidth();
                        offsetY = -target.getMeasuredHeight();
                        target.setScaleX(0);
                        target.setScaleY(0);
                        break;
                    case ScrollAlphaFromRightBottom:
                        target.setPivotX(target.getMeasuredWidth());
                        target.setPivotY(target.getMeasuredHeight());
                        offsetX = -target.getMeasuredWidth();
                        offsetY = -target.getMeasuredHeight();
                        target.setScaleX(0);
                        target.setScaleY(0);
                        break;
                    case ScrollAlphaFromLeft:
                        target.setPivotX(0);
                        target.setPivotY(target.getMeasuredHeight()/2);
                        offsetX = target.getMeasuredWidth();
                        offsetY = 0;
                        target.setScaleX(0);
                        break;
                    // FromRight, FromTop and FromBottom set only their own axis. The other offset
                    // keeps its previous value, which is 0 on a new instance.
                    case ScrollAlphaFromRight:
                        target.setPivotX(target.getMeasuredWidth());
                        target.setPivotY(target.getMeasuredHeight()/2);
                        offsetX = -target.getMeasuredWidth();
                        target.setScaleX(0);
                        break;
                    case ScrollAlphaFromTop:
                        target.setPivotX(target.getMeasuredWidth()/2);
                        target.setPivotY(0);
                        offsetY = target.getMeasuredHeight();
                        target.setScaleY(0);
                        break;
                    case ScrollAlphaFromBottom:
                        target.setPivotX(target.getMeasuredWidth()/2);
                        target.setPivotY(target.getMeasuredHeight());
                        offsetY = -target.getMeasuredHeight();
                        target.setScaleY(0);
                        break;
                }
                // For any animation not listed above, the offsets keep their previous values.
                target.scrollTo(offsetX,offsetY);
            }
        });
    }
}
