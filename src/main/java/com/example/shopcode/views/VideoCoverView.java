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

/**
 * The goods video of the detail banner: a cover picture over a video player. The cover stays until
 * the video is ready to play.
 */
public class VideoCoverView extends FrameLayout {

    public final VideoView videoView;
    public final ImageView coverImage;
    /** Set by {@link #setUp}; {@link #startPlayLogic} plays it. */
    public String url;
    public String title;
    public boolean cacheWithPlay;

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
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                coverImage.setVisibility(VISIBLE);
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

    /** Starts playing the video given to {@link #setUp}; does nothing without one. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
