/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface and forwards page
 * actions to the hosting ActiveWebH5Activity. Action methods do nothing while listener is null;
 * otherwise they cast it to ActiveWebH5Activity.WebActivityCallback and reach the activity through
 * its this$0 field. Title, payment and share actions are posted to the activity's handler, because
 * JavaScript interface calls arrive on a WebView background thread rather than the main thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.activity.web.OpenOrderRunnable;
import com.example.shopcode.activity.web.ShareDialogRunnable;
import com.example.shopcode.beans.DeviceInfoBean;
import com.example.shopcode.event.BindCardSuccessEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * js桥
 */
public class WebJsBridge {

    /**
     * Activity的回调监听
     */
    public WebActivityListener listener;
    /**
     * activity对象
     */
    public Activity activity;
    /**
     * 用户信息
     */
    public String userInfo;

    public WebJsBridge(Activity activity, String userInfo, WebActivityListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.userInfo = userInfo;
    }

    /**
     * 已废弃，固定返回 "Deprecated"
     * @return "Deprecated"
     */
    @JavascriptInterface
    public String getParams() {
        System.out.println("params requested");
        return "Deprecated";
    }

    /**
     * 打印日志
     * @param removeEnd
     */
    @JavascriptInterface
    public void jsWarningLog(String removeEnd) {
        System.out.println(removeEnd);
    }

    /**
     * 订单支付成功回调
     */
    @JavascriptInterface
    public void paySuccess() {
        if(listener != null){
            // The listener must be a WebActivityCallback, or the cast throws ClassCastException.
            ActiveWebH5Activity.WebActivityCallback callback = (ActiveWebH5Activity.WebActivityCallback) listener;
            callback.this$0.handler.post(new OpenOrderRunnable(callback));
        }
    }

    /**
     * 绑定银行卡成功的回调，发送绑卡成功事件
     */
    @JavascriptInterface
    public void bindBankCardSuccess() {
        if(listener != null){
            // listener only gates the call; the event goes to EventBus's default bus for whatever
            // subscribes to BindCardSuccessEvent.
            org.greenrobot.eventbus.EventBus.getDefault().post(new BindCardSuccessEvent());
        }
    }

    /**
     * 获取用户的敏感信息（userInfo参数）
     * @return
     */
    @JavascriptInterface
    public String getAppUserInfo() {
        System.out.println("getAppUserInfo requested");
        // Returns userInfo exactly as passed to the constructor, which may be null.
        return userInfo;
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        if(listener != null){
            final ActiveWebH5Activity activity = ((ActiveWebH5Activity.WebActivityCallback) listener).this$0;
            // Posted to the handler so the title change runs on the activity's handler thread
            // instead of the JavaScript thread.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.setTitle(title);
                }
            });
        }
    }



    @JavascriptInterface
    public void finishPage() {
        // finish is called directly on the calling thread, without going through the handler.
        if(listener != null){
            ((ActiveWebH5Activity.WebActivityCallback) listener).this$0.finish();
        }
    }

    /**
     * 分享事件
     * @param shareText
     */
    @JavascriptInterface
    public void showShareDialog(String shareText,String cmtc,String shareTitle,String img_url,String share_url) {
        if(listener != null){
            ActiveWebH5Activity.WebActivityCallback callback = (ActiveWebH5Activity.WebActivityCallback) listener;
            // ShareDialogRunnable receives the text, cmtc, image URL and share URL, and runs later
            // on the handler's thread.
            callback.this$0.handler.post(new ShareDialogRunnable(callback, shareText, cmtc, img_url, share_url));
        }
    }

    /**
     * 获取设备信息（系统、版本、分辨率、语言、时区）
     * @return
     */
    @JavascriptInterface
    public String getCommonData(String msd) {
        // Only the string "1" returns data; any other value, null included, returns null.
        if("1".equals(msd)){
            List<DeviceInfoBean> deviceInfoBeans = new ArrayList<>();
            //设备操作系统
            deviceInfoBeans.add(new DeviceInfoBean("设备操作系统","Android"));
            //设备版本号
            deviceInfoBeans.add(new DeviceInfoBean("设备系统版本",Build.VERSION.RELEASE + ""));
            //屏幕分辨率
            int[] screen = ScreenUtils.getScreenSize(activity);
            // Width and height are joined with '*', so 1080 and 2400 give "1080*2400".
            deviceInfoBeans.add(new DeviceInfoBean("屏幕分辨率",screen[0] + "*" + screen[1]));
            //当前使用软件语言
            deviceInfoBeans.add(new DeviceInfoBean("设备语言","" + LanguageUtils.getCurrentLanguage()));
            //当前使用时区
            deviceInfoBeans.add(new DeviceInfoBean("时区",TimeZone.getDefault().getDisplayName()));
            // Gson serializes the five label and value pairs into a JSON array.
            return new Gson().toJson(deviceInfoBeans);
        }
        return null;
    }

    /**
     * 网页回调的标记接口
     */
    public interface WebActivityListener {
    }
}
