// Stand-in for GSYVideoPlayer's PlayerFactory (renamed into unnamed; GSYVideoPlayer not served): remembers which player kernel the app chose. The stand-in player plays nothing, so the choice is only kept.
package unnamed;

public class VideoPlayerConfig {
    /** The player kernel class (the app sets Exo2PlayerManager); set before any player is created. */
    public static Class<?> playManager;
}
