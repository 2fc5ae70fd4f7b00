package com.example.shopcode;

import android.text.TextUtils;

import com.example.shopcode.beans.SplashImageEntity;

import unnamed.ConfigManager;
import unnamed.DiskCachePolicy;
import unnamed.ImageRequestManager;
import unnamed.PreloadTarget;
import unnamed.SplashImageListener;
import unnamed.ThreadExecutors;
import unnamed.ThrowingConsumer;

/**
 * Keeps the stored splash image in step with the server. WelcomeActivity reads that value on its
 * next start.
 */
public class SplashImageConsumer implements ThrowingConsumer {

    public final MainActivity activity;

    public SplashImageConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SplashImageEntity splashImageEntity = (SplashImageEntity) o;
        // Non-1 codes leave the stored splash image as it was.
        if (splashImageEntity.getCode() == 1) {
            // A non-empty URL is stored first and then preloaded into the disk cache.
            if (!TextUtils.isEmpty(splashImageEntity.getData().getZhenx())) {
                //存储下来--
                ConfigManager.getInstance().putValue("local_splash_img", splashImageEntity.getData().getZhenx());
                //下载下来 然后再使用--
                try {
                    com.bumptech.glide.e request = ((com.bumptech.glide.e) com.bumptech.glide.a.h(this.activity)
                            .f(splashImageEntity.getData().getZhenx()).e(DiskCachePolicy.PRELOAD))
                            .E(new SplashImageListener(this));
                    ImageRequestManager requestManager = request.H;
                    request.C(new PreloadTarget<>(requestManager, Integer.MIN_VALUE, Integer.MIN_VALUE), null,
                            request, ThreadExecutors.DIRECT);
                } catch (Exception we) {
                    we.printStackTrace();
                }
            } else {
                // With an empty value, WelcomeActivity shows its default background and content
                // group instead of an image.
                ConfigManager.getInstance().putValue("local_splash_img", "");//清除开屏页面
            }
        }
    }

}
