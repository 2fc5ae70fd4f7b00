package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** {@link Animator.AnimatorListener} for changing the end icon visibility during animation. */
public class EndIconAnimatorListener extends AnimatorListenerAdapter {
  public final com.google.android.material.textfield.a inputLayout;

  public EndIconAnimatorListener(com.google.android.material.textfield.a inputLayout) {
    this.inputLayout = inputLayout;
  }

  /**
   * The end icon is made visible as soon as the animation starts, so it shows for its whole run.
   * Nothing is changed when the animation ends.
   */
  @Override
  public void onAnimationStart(Animator animator) {
    inputLayout.a.setEndIconVisible(true);
  }
}
