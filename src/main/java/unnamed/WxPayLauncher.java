package unnamed;

import com.example.shopcode.beans.WXPayParamsBean;

/** The order list's name for {@link WxPayUtils#pay}. */
public final class WxPayLauncher {
    private WxPayLauncher() {
    }

    public static void launch(WXPayParamsBean.WXPayParams params) {
        WxPayUtils.pay(params);
    }
}
