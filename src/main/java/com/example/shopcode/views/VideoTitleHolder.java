package com.example.shopcode.views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;

/**
 * A page of the goods detail banner (layout banner_with_video): a still picture and a video with
 * its cover; GoodsVideoBannerAdapter shows one of the two.
 */
public class VideoTitleHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final VideoCoverView videoCoverView;

    public VideoTitleHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.banner_image_view);
        videoCoverView = itemView.findViewById(R.id.banner_video_view);
    }
}
