package unnamed;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.WXPayParamsBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Starts a WeChat app payment with the parameters the server signed ({@code /pay/weChatAppPay}).
 * The result comes back to WXPayEntryActivity; the paying screen also checks it when resumed.
 */
public final class WxPayUtils {
    private WxPayUtils() {
    }

    public static void pay(WXPayParamsBean.WXPayParams params) {
        MyApplication application = MyApplication.instance;
        if (application.wxApi == null) {
            application.registerWeChatApp();
        }
        IWXAPI api = application.wxApi;
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = params.getAppid();
        req.partnerId = params.getPartnerid();
        req.prepayId = params.getPrepayid();
        req.packageValue = params.getPackage();
        req.nonceStr = params.getNoncestr();
        req.timeStamp = params.getTimestamp();
        req.sign = params.getSign();
        api.sendReq(req);
    }
}
