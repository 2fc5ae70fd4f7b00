package com.example.shopcode.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import unnamed.VideoManager;
import unnamed.VideoOptionBuilder;

/**
 * The goods video of the detail banner: a cover picture over a video player. The cover stays until
 * the video is ready to play. Stands in for the app's GSYVideoPlayer-based player (GSYVideoPlayer is
 * not served): {@link VideoManager} reaches the playing one for pause, resume and release, and the
 * state is kept with GSYVideoPlayer's numbers.
 */
public class VideoCoverView extends FrameLayout implements VideoManager.PlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    public final VideoView videoView;
    public final ImageView coverImage;
    /** Set by {@link #setUp}; {@link #startPlayLogic} plays it. */
    public String url;
    public String title;
    public boolean cacheWithPlay;
    public String playTag;
    public int playPosition;
    public VideoOptionBuilder.VideoAllCallBack videoAllCallBack;
    public int currentState = CURRENT_STATE_NORMAL;

    public VideoCoverView(Context context) {
        this(context, null);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                coverImage.setVisibility(GONE);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(url);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                coverImage.setVisibility(VISIBLE);
                currentState = CURRENT_STATE_AUTO_COMPLETE;
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(url);
                }
            }
        });
    }

    /**
     * Shows the picture at {@code url} (an image, or a video whose first frame is taken) as the
     * cover; {@code defaultRes}, when not 0, stands until it loads and if it fails.
     */
    public void loadCoverImage(String url, int defaultRes) {
        RequestBuilder<?> request = Glide.with(getContext()).load(url);
        if (defaultRes != 0) {
            request = request.placeholder(defaultRes).error(defaultRes);
        }
        request.into(coverImage);
    }

    /** The video to play and its title; returns false when there is no url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        return !TextUtils.isEmpty(url);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoOptionBuilder.VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /** Starts playing the video given to {@link #setUp}; does nothing without one. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        VideoManager.instance().setListener(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        currentState = CURRENT_STATE_PLAYING;
    }

    @Override
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            videoView.pause();
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            videoView.start();
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    /** Ends playback for good (release), showing the cover again. */
    @Override
    public void onCompletion() {
        videoView.stopPlayback();
        coverImage.setVisibility(VISIBLE);
        currentState = CURRENT_STATE_NORMAL;
    }
}
