package unnamed;

/**
 * Told when a GIF animation finishes a loop (android-gif-drawable's AnimationListener).
 */
public interface GifAnimationListener {

    /** @param loopNumber the number of the loop that has just finished, counted from 0 */
    void onAnimationCompleted(int loopNumber);
}
