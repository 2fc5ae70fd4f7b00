/*
 * Caches the splash image named by the server for the next launch. On a response with code 1, a
 * non-empty image URL is saved under local_splash_img, which WelcomeActivity reads on start, and
 * is preloaded through Glide. An empty URL clears the saved value, so the welcome screen falls
 * back to its default layout.
 */
package com.example.shopcode;

import android.text.TextUtils;

import com.example.shopcode.beans.SplashImageEntity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import unnamed.ConfigManager;
import unnamed.SplashImageListener;
import unnamed.ThrowingConsumer;

public class SplashImageConsumer implements ThrowingConsumer {

    public final MainActivity activity;

    public SplashImageConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SplashImageEntity splashImageEntity = (SplashImageEntity) o;
        if (splashImageEntity.getCode() == 1) {
            // The URL is saved before the preload starts, so it stays stored even if building the
            // Glide request throws.
            if (!TextUtils.isEmpty(splashImageEntity.getData().getZhenx())) {
                //存储下来--
                ConfigManager.getInstance().putValue("local_splash_img", splashImageEntity.getData().getZhenx());
                //下载下来 然后再使用--
                try {
                    // DiskCacheStrategy.ALL keeps the image in Glide's disk cache, so the later
                    // load on the welcome screen can be served from disk; the listener receives
                    // this consumer.
                    RequestBuilder<Drawable> request = Glide.with(this.activity)
                            .load(splashImageEntity.getData().getZhenx()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new SplashImageListener(this));
                    request.preload();
                } catch (Exception we) {
                    we.printStackTrace();
                }
            } else {
                ConfigManager.getInstance().putValue("local_splash_img", "");//清除开屏页面
            }
        }
    }

}
