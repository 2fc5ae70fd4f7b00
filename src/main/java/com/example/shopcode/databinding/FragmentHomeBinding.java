/*
 * Gives typed access to a home screen's three constraint layouts, several images, a GIF view, a
 * refreshable list and a message icon. It also holds the click listener that the concrete subclass
 * attaches to four of them. The constructor takes twelve views and keeps ten; the ImageFilterView
 * and TextView arguments are dropped.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final com.google.android.material.imageview.ShapeableImageView ivTopBg;
    public final com.google.android.material.imageview.ShapeableImageView bannerImage;
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarImage;
    public final ConstraintLayout firstLayout;
    public final GifImageView gifImage;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final ImageView messageIcon;
    /**
     * Assigned through setClickListener; the subclass applies it to firstLayout, thirdLayout,
     * avatarImage and messageIcon, while secondLayout gets none.
     */
    public View.OnClickListener mClickListener;

    /**
     * Parameter order differs from field order, so positional callers must follow this list: the
     * first image argument becomes ivTopBg, and bannerImage comes eighth.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.imageview.ShapeableImageView shapeableImageView, ConstraintLayout firstLayout,
            ConstraintLayout secondLayout, ConstraintLayout thirdLayout, GifImageView gifImage,
            androidx.constraintlayout.utils.widget.ImageFilterView avatarImage, ImageView messageIcon,
            com.google.android.material.imageview.ShapeableImageView bannerImage,
            androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBg = shapeableImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.gifImage = gifImage;
        this.avatarImage = avatarImage;
        this.messageIcon = messageIcon;
        this.bannerImage = bannerImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the listener and schedule a pass that applies it.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
