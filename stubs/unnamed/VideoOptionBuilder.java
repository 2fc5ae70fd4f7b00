// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (renamed into unnamed; not served): collects the options of one video and hands them to a player with build().
package unnamed;

import com.example.shopcode.views.VideoCoverView;

public class VideoOptionBuilder {

    /** The player's event callback (GSYVideoPlayer's VideoAllCallBack), only the events the stand-in player sends. */
    public interface VideoAllCallBack {
        /** Playback of url started. */
        void onPrepared(String url);

        /** Playback of url reached its end. */
        void onAutoComplete(String url);
    }

    protected String url;
    protected String videoTitle;
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean isTouchWiget = true;
    protected boolean cacheWithPlay;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean showFullAnimation = true;
    protected boolean needLockFull;
    protected VideoAllCallBack videoAllCallBack;

    public VideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public VideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public VideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public VideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public VideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public VideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public VideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public VideoOptionBuilder setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
        return this;
    }

    public VideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /** Sets the collected video up on player (the stand-in player has no gestures or full screen, so those options stay here). */
    public void build(VideoCoverView player) {
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
