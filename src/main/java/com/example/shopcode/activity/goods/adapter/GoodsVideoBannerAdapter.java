/*
 * Binds each banner entry to a page that shows either a still image or a video cover. Entries of
 * type 0 load their cover into an image view. Any other type shows the video cover view and
 * configures playback on it through a builder that the whole adapter shares.
 */
package com.example.shopcode.activity.goods.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.shopcode.R;
import com.example.shopcode.beans.GoodBannerEntity;
import com.example.shopcode.views.VideoCoverView;
import com.example.shopcode.views.VideoTitleHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.BannerVideoCallback;
import unnamed.VideoOptionBuilder;

public class GoodsVideoBannerAdapter extends BannerAdapter {

    /**
     * Points at the video cover view of the most recently bound video page, and is replaced on
     * every video bind.
     */
    public VideoCoverView currentCoverView;

    /**
     * One builder is reused for every video page, so each bind sets all of its options again
     * before build.
     */
    public VideoOptionBuilder videoBuilder = new VideoOptionBuilder();

    public GoodsVideoBannerAdapter(List list) {
        super(list);
    }

    @Override
    public Object onCreateHolder(ViewGroup viewGroup, int i) {
        return new VideoTitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_with_video, viewGroup, false));
    }

    @Override
    public void onBindView(Object o, Object o2, int i, int i2) {
        VideoTitleHolder holder = (VideoTitleHolder) o;
        GoodBannerEntity bannerEntity = (GoodBannerEntity) o2;
        if (bannerEntity.getType() == 0) {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.videoCoverView.setVisibility(View.GONE);
            Glide.with(holder.itemView).load(bannerEntity.getCover()).into(holder.imageView);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.videoCoverView.setVisibility(View.VISIBLE);
            // With no cover URL, the video's own release URL is passed as the cover source.
            if (!TextUtils.isEmpty(bannerEntity.getCover())) {
                holder.videoCoverView.loadCoverImage(bannerEntity.getCover(), 0);
            } else {
                holder.videoCoverView.loadCoverImage(bannerEntity.getRelease_url(), 0);
            }
            currentCoverView = holder.videoCoverView;
            // The play position is the banner position, and playback events go to a callback that
            // holds this adapter.
            videoBuilder.setIsTouchWiget(false)
                    .setUrl(bannerEntity.getRelease_url())
                    .setVideoTitle("")
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag("VideoList")
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setPlayPosition(i)
                    .setVideoAllCallBack(new BannerVideoCallback(this))
                    .build(currentCoverView);
        }
    }
}
