// Stand-in for GSYVideoPlayer's GSYVideoManager (renamed into unnamed; not served): keeps the player that is playing now and passes pause, resume and release on to it. No media is decoded.
package unnamed;

public class VideoManager {

    /** What the manager tells the current player (GSYMediaPlayerListener). */
    public interface PlayerListener {
        void onVideoPause();

        void onVideoResume(boolean seek);

        /** Playback of this player was ended and its resources dropped. */
        void onCompletion();
    }

    private static final VideoManager INSTANCE = new VideoManager();

    private PlayerListener listener;

    public static VideoManager instance() {
        return INSTANCE;
    }

    /** The player that is playing (or paused) now, or null. */
    public PlayerListener listener() {
        return listener;
    }

    /** Makes player the current one; a different player that was current is ended first. */
    public void setListener(PlayerListener player) {
        if (listener != null && listener != player) {
            listener.onCompletion();
        }
        listener = player;
    }

    /** Pauses the current player (GSYVideoManager.onPause). */
    public static void pause() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoPause();
        }
    }

    /** Ends the current player and forgets it (GSYVideoManager.releaseAllVideos). */
    public static void releaseAll() {
        PlayerListener current = INSTANCE.listener;
        INSTANCE.listener = null;
        if (current != null) {
            current.onCompletion();
        }
    }
}
