/*
 * Makes a TextInputLayout's end icon visible as soon as an animation using this listener starts,
 * so the icon is shown for the whole run. The end of the animation leaves the visibility
 * unchanged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.TextInputLayout;

/** {@link Animator.AnimatorListener} for changing the end icon visibility during animation. */
public class EndIconAnimatorListener extends AnimatorListenerAdapter {
  public final TextInputLayout inputLayout;

  public EndIconAnimatorListener(TextInputLayout inputLayout) {
    this.inputLayout = inputLayout;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    inputLayout.setEndIconVisible(true);
  }
}
