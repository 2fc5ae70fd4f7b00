/*
 * Handles a WeChat mini program response on the order detail screen. Code 1 sets payPending and
 * opens the release build of the mini program given by g_id and path, through the application's
 * shared IWXAPI. Any other code only toasts the message. Unlike the confirm-order variant, it
 * neither hides loading nor navigates.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.HfWxEntity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsWxLaunchHandler implements ThrowingConsumer {
    public final OrderDetailsActivity activity;

    public OrderDetailsWxLaunchHandler(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        HfWxEntity hfWxEntity=(HfWxEntity)result;
        if (hfWxEntity.getCode()==1){
            try {
                // Set before the checks, so it stays true when WeChat is missing or the API still
                // needs registering.
                activity.payPending =true;
                MyApplication application = MyApplication.instance;
                IWXAPI wxApi = application.wxApi;
                if (wxApi!=null){
                    if (wxApi.isWXAppInstalled()) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = hfWxEntity.getData().getG_id();
                        req.path = hfWxEntity.getData().getPath();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        MyApplication.instance.wxApi.sendReq(req);
                    }else {
                        ToastUtils.show("请先安装微信");
                    }
                }else {
                    // Only registers the app, and no launch happens on this call.
                    application.registerWeChatApp();
                }
            }catch (Exception e){

            }
        }else {
            ToastUtils.show(hfWxEntity.getMsg());

        }
    }
}
