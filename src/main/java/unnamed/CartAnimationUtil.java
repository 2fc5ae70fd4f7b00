package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * "Fly to cart": a copy of the goods image flies on a curve from its place to the cart icon, over
 * the activity's window, and is removed when it lands.
 */
public final class CartAnimationUtil {

    private static final long DURATION = 600L;

    private CartAnimationUtil() {
    }

    /** Called when the flying image has landed. */
    public interface AnimationEndListener {
        void onAnimationEnd(Animator animator);
    }

    /**
     * @param start    image to copy; its drawable flies
     * @param target   the cart icon, where the flight ends
     * @param container a view in the same window (the tab bar); the flight is drawn over its
     *                 window's content
     * @param keepSize true keeps the image's size, false shrinks it to a third on the way
     */
    public static void play(Activity activity, ImageView start, View target, View container, boolean keepSize,
                            final AnimationEndListener listener) {
        View rootView = container != null ? container.getRootView() : activity.getWindow().getDecorView();
        final ViewGroup host = rootView instanceof ViewGroup ? (ViewGroup) rootView
                : (ViewGroup) activity.getWindow().getDecorView();

        int[] hostLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        host.getLocationInWindow(hostLoc);
        start.getLocationInWindow(startLoc);
        target.getLocationInWindow(endLoc);

        final ImageView flyer = new ImageView(activity);
        flyer.setImageDrawable(start.getDrawable());
        flyer.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int width = Math.max(start.getWidth(), 1);
        int height = Math.max(start.getHeight(), 1);
        host.addView(flyer, new FrameLayout.LayoutParams(width, height));

        final float startX = startLoc[0] - hostLoc[0];
        final float startY = startLoc[1] - hostLoc[1];
        final float endX = endLoc[0] - hostLoc[0] + (target.getWidth() - width) / 2f;
        final float endY = endLoc[1] - hostLoc[1] + (target.getHeight() - height) / 2f;
        // Control point of the quadratic curve: above the start, level with the higher end.
        final float controlX = (startX + endX) / 2f;
        final float controlY = Math.min(startY, endY) - height;
        final float endScale = keepSize ? 1f : 1f / 3f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1f - t;
                flyer.setTranslationX(u * u * startX + 2 * u * t * controlX + t * t * endX);
                flyer.setTranslationY(u * u * startY + 2 * u * t * controlY + t * t * endY);
                float scale = 1f + (endScale - 1f) * t;
                flyer.setScaleX(scale);
                flyer.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                host.removeView(flyer);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animator.start();
    }
}
