package unnamed;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Plays a popup in or out from one of eight edges or corners, chosen by the PopupAnimation in e.
 * It fades, scrolls and scales c_4 together. Offsets and pivots are set in c() and read by a() and
 * b().
 */
public class ScrollAlphaAnimator extends PopupAnimator {
    public int offsetX, offsetY;
    public IntEvaluator evaluator = new IntEvaluator();

    public ScrollAlphaAnimator(View target, int duration, PopupAnimation popupAnimation) {
        super(target, duration, popupAnimation);
    }

    /**
     * Corner variants scale both axes, top and bottom scale only Y, left and right scale only X.
     * Other PopupAnimation values leave the scale untouched. The fraction runs from 0 (hidden) to
     * 1 (full size).
     */
    public static void applyScale(ScrollAlphaAnimator animator, float fraction){
        switch (animator.e) {
            case ScrollAlphaFromLeftTop:
            case ScrollAlphaFromRightTop:
            case ScrollAlphaFromLeftBottom:
            case ScrollAlphaFromRightBottom:
                animator.c_4.setScaleX(fraction);
                animator.c_4.setScaleY(fraction);
                break;
            case ScrollAlphaFromTop:
            case ScrollAlphaFromBottom:
                animator.c_4.setScaleY(fraction);
                break;
            case ScrollAlphaFromLeft:
            case ScrollAlphaFromRight:
                animator.c_4.setScaleX(fraction);
                break;
        }
    }

    @Override
    public void a() {
        if(a_5)return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
        animator.removeAllListeners();
        animator.addListener(new PopupAnimatorListener(this));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Runs the entrance in reverse: alpha goes 1 to 0, scroll goes from 0 out to the
                // offset, and scale goes 1 to 0. For example, offsetX = 300 at tp = 0.5 scrolls to
                // x = 150.
                float tp = animation.getAnimatedFraction();
                c_4.setAlpha(1f-tp);
                c_4.scrollTo(evaluator.evaluate(tp,0, offsetX),evaluator.evaluate(tp,0, offsetY));
                applyScale(ScrollAlphaAnimator.this, 1f-tp);
            }
        });
        animator.setDuration(d_3)
                .setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    @Override
    public void b() {
        // Posting keeps this behind the runnable queued by c(). When c() ran first, the offsets
        // and pivots are therefore set before the first frame.
        c_4.post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float tp = valueAnimator.getAnimatedFraction();
                        c_4.setAlpha(tp);
                        // The scroll returns from the offset to 0. For example, offsetX = -400 at
                        // tp = 0.25 gives -300.
                        c_4.scrollTo(evaluator.evaluate(tp,offsetX,0),evaluator.evaluate(tp,offsetY,0));
                        applyScale(ScrollAlphaAnimator.this, tp);
                    }
                });
                animator.setDuration(d_3)
                        .setInterpolator(new FastOutSlowInInterpolator());
                animator.start();
            }
        });
    }

    @Override
    public void c() {
        // Hidden at once so nothing shows at full size before the posted setup runs.
        c_4.setAlpha(0f);
        // Posted so the measured width and height come from a completed layout.
        c_4.post(new Runnable() {
            @Override
            public void run() {
                // The pivot sits on the edge or corner the content grows from, and the offset is a
                // full measured size. A positive scroll shifts content left or up, so the content
                // slides in from that side as the scroll returns to 0.
                switch (e){
                    case ScrollAlphaFromLeftTop:
                        c_4.setPivotX(0);
                        c_4.setPivotY(0);
                        offsetX = c_4.getMeasuredWidth();
                        offsetY = c_4.getMeasuredHeight();
                        c_4.setScaleX(0);
                        c_4.setScaleY(0);
                        break;
                    case ScrollAlphaFromRightTop:
                        c_4.setPivotX(c_4.getMeasuredWidth());
                        c_4.setPivotY(0);
                        offsetX = -c_4.getMeasuredWidth();
                        offsetY = c_4.getMeasuredHeight();
                        c_4.setScaleX(0);
                        c_4.setScaleY(0);
                        break;
                    case ScrollAlphaFromLeftBottom:
                        c_4.setPivotX(0);
                        c_4.setPivotY(c_4.getMeasuredHeight());
                        offsetX = c_4.getMeasuredWidth();
                        offsetY = -c_4.getMeasuredHeight();
                        c_4.setScaleX(0);
                        c_4.setScaleY(0);
                        break;
                    case ScrollAlphaFromRightBottom:
                        c_4.setPivotX(c_4.getMeasuredWidth());
                        c_4.setPivotY(c_4.getMeasuredHeight());
                        offsetX = -c_4.getMeasuredWidth();
                        offsetY = -c_4.getMeasuredHeight();
                        c_4.setScaleX(0);
                        c_4.setScaleY(0);
                        break;
                    case ScrollAlphaFromLeft:
                        c_4.setPivotX(0);
                        c_4.setPivotY(c_4.getMeasuredHeight()/2);
                        offsetX = c_4.getMeasuredWidth();
                        offsetY = 0;
                        c_4.setScaleX(0);
                        break;
                    // Only offsetX is assigned here; offsetY keeps whatever value it already
                    // holds. FromTop and FromBottom do the same with offsetX.
                    case ScrollAlphaFromRight:
                        c_4.setPivotX(c_4.getMeasuredWidth());
                        c_4.setPivotY(c_4.getMeasuredHeight()/2);
                        offsetX = -c_4.getMeasuredWidth();
                        c_4.setScaleX(0);
                        break;
                    case ScrollAlphaFromTop:
                        c_4.setPivotX(c_4.getMeasuredWidth()/2);
                        c_4.setPivotY(0);
                        offsetY = c_4.getMeasuredHeight();
                        c_4.setScaleY(0);
                        break;
                    case ScrollAlphaFromBottom:
                        c_4.setPivotX(c_4.getMeasuredWidth()/2);
                        c_4.setPivotY(c_4.getMeasuredHeight());
                        offsetY = -c_4.getMeasuredHeight();
                        c_4.setScaleY(0);
                        break;
                }
                // For any e not listed above, the offsets keep their previous values.
                c_4.scrollTo(offsetX,offsetY);
            }
        });
    }
}
