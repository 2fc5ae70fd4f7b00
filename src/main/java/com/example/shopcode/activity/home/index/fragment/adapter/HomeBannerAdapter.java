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

import unnamed.AppVersionSignature;
import unnamed.CacheKey;
import unnamed.ImageRequestManager;
import unnamed.ImageRequestOptions;
import unnamed.StringBuilderFactory;
import unnamed.UiModeSignature;
import unnamed.VersionKey;

public class HomeBannerAdapter extends BannerAdapter<BannerBean.BannerInfo, ImageHolder> {
    public HomeBannerAdapter(List<BannerBean.BannerInfo> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.home_banner_item);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.BannerInfo data, int position, int size) {
        // The banner photo request is combined below with the icon_sale drawable request before it
        // is loaded into the image.
        RequestBuilder<Drawable> request = Glide.with(holder.itemView).load(data.getPhoto());
        ImageRequestManager requestManager = Glide.with(holder.itemView);
        Integer resourceId = R.drawable.icon_sale;
        RequestBuilder drawableRequest = requestManager.asDrawable();
        RequestBuilder resourceRequest = drawableRequest.F(resourceId);
        // The resource request is signed with the app version and the current UI mode
        Context context = drawableRequest.G;
        ConcurrentMap<String, CacheKey> keys = AppVersionSignature.PACKAGE_KEYS;
        String packageName = context.getPackageName();
        // Version keys are cached per package name, so the package lookup runs only the first time
        // for this package.
        CacheKey versionKey = keys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        StringBuilderFactory.create("Cannot resolve info for").append(context.getPackageName()).toString(), e);
                packageInfo = null;
            }
            // When the package info can't be read, a random UUID is used as the version, so the
            // key matches no earlier cache entry.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            VersionKey newKey = new VersionKey(version);
            // putIfAbsent returns the key another thread stored first, if any, and using it keeps
            // every caller on one shared key.
            versionKey = keys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 keeps only the night-mode bits of uiMode, e.g. 0x20 night or 0x10 not night, so a
        // theme switch changes the signature.
        int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
        UiModeSignature signature = new UiModeSignature(uiMode, versionKey);
        request.H(resourceRequest.a((ImageRequestOptions) new ImageRequestOptions().signature(signature))).into(holder.image);
    }
}
