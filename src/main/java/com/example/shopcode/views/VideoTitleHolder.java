package com.example.shopcode.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one goods-detail banner page: an image for picture pages and a video cover player for
 * the video page; the adapter shows one of them. Both are taken from the item layout when it has
 * them, otherwise they are made here and added to it, filling the page.
 */
public class VideoTitleHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public VideoCoverView videoCoverView;

    public VideoTitleHolder(View itemView) {
        super(itemView);
        if (itemView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) itemView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof VideoCoverView && videoCoverView == null) {
                    videoCoverView = (VideoCoverView) child;
                } else if (child instanceof ImageView && imageView == null) {
                    imageView = (ImageView) child;
                }
            }
            if (imageView == null) {
                imageView = new ImageView(itemView.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                group.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (videoCoverView == null) {
                videoCoverView = new VideoCoverView(itemView.getContext());
                group.addView(videoCoverView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
