// Stand-in for GSYVideoPlayer's Exo2PlayerManager (not served): only the class is named by the app, to choose the ExoPlayer kernel; it has no behaviour of its own here.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
