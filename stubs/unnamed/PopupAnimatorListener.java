// Stand-in for XPopup's animator listener (library not served; renamed into unnamed): marks its PopupAnimator as running from start to end.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PopupAnimatorListener extends AnimatorListenerAdapter {
    private final PopupAnimator popupAnimator;

    public PopupAnimatorListener(PopupAnimator popupAnimator) {
        this.popupAnimator = popupAnimator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        popupAnimator.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popupAnimator.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        popupAnimator.animating = false;
    }
}
