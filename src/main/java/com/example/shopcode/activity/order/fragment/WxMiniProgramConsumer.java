/*
 * Handles a reply that names a WeChat mini program, dismissing the loading indicator before
 * anything else. A code of 1 launches the release build of the mini program at the reply's id and
 * path through the app-wide IWXAPI. Any other code shows the server message as a toast.
 */
package com.example.shopcode.activity.order.fragment;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.HfWxEntity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class WxMiniProgramConsumer implements ThrowingConsumer<Object> {
    public final OrderFragment fragment;

    public WxMiniProgramConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        HfWxEntity wxEntity = (HfWxEntity) o;
        OrderFragment.dismissLoading(fragment);
        if (wxEntity.getCode() == 1) {
            // Any exception thrown while launching is swallowed, and the user gets no message.
            try {
                IWXAPI wxApi = MyApplication.instance2.wxApi;
                // When the API is null, this call only runs registerWeChatApp and launches
                // nothing.
                if (wxApi != null) {
                    if (wxApi.isWXAppInstalled()) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = wxEntity.getData().getG_id();
                        req.path = wxEntity.getData().getPath();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        MyApplication.instance2.wxApi.sendReq(req);
                    } else {
                        ToastUtils.show("请先安装微信");
                    }
                } else {
                    MyApplication.instance2.registerWeChatApp();
                }
            } catch (Exception ignored) {
            }
        } else {
            ToastUtils.show(wxEntity.getMsg());
        }
    }
}
