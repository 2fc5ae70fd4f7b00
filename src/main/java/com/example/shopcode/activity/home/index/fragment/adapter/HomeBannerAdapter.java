/*
 * Feeds banner entries to a youth Banner. onCreateHolder inflates home_banner_item as a bare
 * ImageView and wraps it in an ImageHolder. onBindView then loads the entry's photo into that
 * ImageView with Glide, using the icon_sale drawable as a thumbnail request.
 */
package com.example.shopcode.activity.home.index.fragment.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.shopcode.R;
import com.example.shopcode.beans.BannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

public class HomeBannerAdapter extends BannerAdapter<BannerBean.BannerInfo, ImageHolder> {
    public HomeBannerAdapter(List<BannerBean.BannerInfo> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires home_banner_item's root to be an ImageView; ImageHolder casts itemView
        // the same way, so both must change together.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.home_banner_item);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.BannerInfo data, int position, int size) {
        // Calling into on the same ImageView later cancels this request, so a recycled page does
        // not end up showing the previous entry's photo.
        RequestBuilder<Drawable> request = Glide.with(holder.itemView).load(data.getPhoto());
        // Glide's load(Integer) signs the icon_sale request with the app version and the current UI
        // mode (AndroidResourceSignature), so an app update or a theme switch loads it again.
        request.thumbnail(Glide.with(holder.itemView).load(R.drawable.icon_sale)).into(holder.image);
    }
}
