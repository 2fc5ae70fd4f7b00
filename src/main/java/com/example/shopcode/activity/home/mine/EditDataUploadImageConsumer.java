/*
 * Handles an image-upload response. On code 1 it sends the returned image address as "img" to
 * updatePhoto, which runs on the io scheduler and reports on the main thread to
 * EditDataToastConsumer or EditDataSilentErrorConsumer. It also loads the same address into the
 * avatar view. Other codes toast the message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.UploadImageBean;

import io.reactivex.internal.functions.Functions;

import java.util.HashMap;

import unnamed.ApiService;
import unnamed.MainThreadScheduler;
import unnamed.ImageLoader;
import unnamed.RetrofitClient;
import unnamed.SchedulerHolder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 上传图片成功回调
 */
public class EditDataUploadImageConsumer implements ThrowingConsumer {
    public final EditDataActivity activity;

    public EditDataUploadImageConsumer(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        UploadImageBean uploadImageBean = (UploadImageBean) t;
        if (uploadImageBean.getCode() == 1) {
            // 用上传后的图片地址更新头像
            HashMap<String, String> map = new HashMap<>();
            map.put("img", uploadImageBean.getData());
            RetrofitClient.create("https://api.service.example/", ApiService.class).updatePhoto(map)
                    .subscribeOn(SchedulerHolder.io)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new EditDataToastConsumer(activity), new EditDataSilentErrorConsumer(activity),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // The avatar is loaded right after subscribing, without waiting for updatePhoto to
            // answer, so it changes even if that request fails.
            ImageLoader.loadImage(activity, uploadImageBean.getData(), activity.avatarImage);
        } else {
            ToastUtils.show(uploadImageBean.getMsg());
        }
    }
}
