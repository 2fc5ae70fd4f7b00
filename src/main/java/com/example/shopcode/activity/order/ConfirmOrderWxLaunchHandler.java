/*
 * Handles a response that names a WeChat mini program on the confirm-order screen. After hiding
 * loading, code 1 opens the release build of the mini program given by the entity's g_id and path,
 * through the application's shared IWXAPI. Other codes toast the server message and open the order
 * detail.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.HfWxEntity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderWxLaunchHandler implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderWxLaunchHandler(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        HfWxEntity hfWxEntity = (HfWxEntity) result;
        activity.dismissLoading();
        if (hfWxEntity.getCode() == 1) {
            try {
                // The flag is set before any check, so it stays true even when WeChat is missing
                // or the API object is still null.
                activity.awaitingPayResult = true;
                MyApplication application = MyApplication.instance;
                IWXAPI wxApi = application.wxApi;
                // A null wxApi means the app is not registered yet.
                if (wxApi!=null) {
                    if (wxApi.isWXAppInstalled()) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = hfWxEntity.getData().getG_id();
                        req.path = hfWxEntity.getData().getPath();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        MyApplication.instance.wxApi.sendReq(req);
                    } else {
                        ToastUtils.show("请先安装微信");
                    }
                }else {
                    // This branch only registers the app, and the mini program is not opened on
                    // this call.
                    application.registerWeChatApp();
                }
            } catch (Exception e) {
            }
        } else {
            ToastUtils.show(hfWxEntity.getMsg());
            ConfirmOrderActivity.openOrderDetail(activity);
        }
    }
}
