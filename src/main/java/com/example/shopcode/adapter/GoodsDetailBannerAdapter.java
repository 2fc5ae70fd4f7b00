/*
 * Feeds a banner with image URLs: each page is an ImageTitleHolder built from
 * item_goods_video_banner_item, and binding loads that page's URL into its image with Glide.
 */
package com.example.shopcode.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.shopcode.R;
import com.example.shopcode.holder.ImageTitleHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsDetailBannerAdapter extends BannerAdapter<String, ImageTitleHolder> {

    //通过构造方法传入集合
    public GoodsDetailBannerAdapter(List list) {
        super(list);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item layout params from the
        // container without adding it there.
        ImageTitleHolder imageTitleHolder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_video_banner_item, parent, false));
        return imageTitleHolder;
    }

    @Override
    //绑定数据
    public void onBindView(ImageTitleHolder holder, String url, int position, int size) {

        // Glide.with(view) ties the request to the lifecycle of the view's host screen.
        com.bumptech.glide.Glide.with(holder.itemView)
                .asDrawable()
                .load(url)
                .into(holder.image);
    }
}
