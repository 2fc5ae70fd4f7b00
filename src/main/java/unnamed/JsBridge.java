/*
 * Exposes methods to JavaScript running in a WebView, so page code can read app state and ask the
 * hosting screen to act. Most calls are passed to the WebViewListener given at construction, each
 * guarded by a null check, while getStatusBarHeight passes its call on without one. Other calls
 * are answered here: login status from LoginManager, an install check through the package manager,
 * the user info string supplied at construction, and a JSON summary of the device. WebView invokes
 * @JavascriptInterface methods on a background thread rather than the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.DeviceInfoBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * js调用android方法方法
 */
public class JsBridge {

    /**
     * Raw string from the creator: getAppUserInfo returns it to the page unchanged, and getParams
     * only writes it to the log.
     */
    public String appUserInfo;

    /**
     * Used only by getCommonData, to measure the screen.
     */
    public Activity activity;

    /**
     * Receiver for the page's requests; when null, every guarded call does nothing.
     */
    public WebViewListener listener;

    public JsBridge(Activity activity, String params, WebViewListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.appUserInfo = params;
    }

    /**
     * 获取是否登录 true 已登录
     */
    @JavascriptInterface
    public boolean isLogin() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /**
     * 判断是否安装支付宝
     *
     * @return true 已安装 false 没安装
     */
    @JavascriptInterface
    public boolean isInstallZFB() {
        // The package manager throws for a package that is not installed, and the catch turns that
        // into null, so the result is true only when a PackageInfo came back for the fixed package
        // name.
        PackageInfo packageInfo;
        try {
            packageInfo = MyApplication.appInstance.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
        } catch (Exception e) {
            packageInfo = null;
        }
        boolean hasInstalled = !(packageInfo == null);
        return TextUtils.isEmpty("com.eg.android.AlipayGphone") ? false : hasInstalled;
    }

    /**
     * 获取状态栏高度（单位dp）
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // The height value comes entirely from the listener; the bridge does no conversion of its
        // own.
        return listener.getStatusBarHeight();
    }

    @JavascriptInterface
    public void aliCodePay(String aliCode) {
        if (listener != null) {
        }
    }

    /**
     * 用户返回键禁用开关
     */
    @JavascriptInterface
    public void banUserBackKey(boolean ban) {
        if (listener != null) {
            listener.banUserBackKey(ban);
        }
    }

    @JavascriptInterface
    public void wxPay(String orderId, int channelPay) {
        if (listener != null) {
        }
    }

    @JavascriptInterface
    public void paySuccess() {
        if (listener != null) {
        }
    }

    @JavascriptInterface
    public void rewardJumpRouter(String erewardCode, boolean canRuclaim, boolean canInvestRemoved, int integral) {
        if (listener != null) {
        }
    }

    @JavascriptInterface
    public void bindBankCardSuccess() {
        if (listener != null) {
        }
    }

    @JavascriptInterface
    public void doImageShow(String url) {
        if (listener != null) {
        }
    }

    @JavascriptInterface
    public void rewardVerify(boolean openCamera) {
        if (listener != null) {
        }
    }

    @JavascriptInterface
    public void setTitle(String title) {
        if (listener != null) {
            listener.setTitle(title);
        }
    }

    @JavascriptInterface
    public void showShareDialog(String title, String desc, String link, String iconUrl, String postId) {
        if (listener != null) {
            listener.showShareDialog(title, desc, iconUrl, postId);
        }
    }

    @JavascriptInterface
    public void joinEvents(int eventId) {
        if (listener != null) {
            listener.joinEvents(eventId);
        }
    }

    @JavascriptInterface
    public void goHomePage() {
        if (listener != null) {
            listener.goHomePage();
        }
    }

    /**
     * 展示分享文本弹窗
     */

    @JavascriptInterface
    public void showShareTextDialog(String data) {
        if (listener != null) {
            listener.showShareTextDialog(data);
        }
    }

    /**
     * 隐藏头部导航
     */

    @JavascriptInterface
    public void hideNav(boolean isShow) {
        if (listener != null) {
            listener.hideNav(isShow);
        }
    }

    @JavascriptInterface
    public void wxHfPay(String userName, String transactionInfo) {
        if (listener != null) {

        }
    }

    @JavascriptInterface
    public void appGoBack() {
        if (listener != null) {
            listener.appGoBack();
        }
    }

    /**
     * 由h5调用来关闭h5页面
     */
    @JavascriptInterface
    public void finishPage() {
        if (listener != null) {
            listener.finishPage();
        }
    }


    /**
     * 页面跳转
     *
     * @param url      页面链接
     */
    @JavascriptInterface
    public void jumpPage(boolean isFinish, String url) {
        // Writes the requested url to standard output before forwarding it, whether or not a
        // listener is set.
        System.out.println("..."+url);
        if (listener != null) {
            listener.jumpPage(isFinish, url);
        }
    }

    /**
     * H5用户信息
     */
    @JavascriptInterface
    public String getAppUserInfo() {
        System.out.println("getAppUserInfo:" + appUserInfo);
        return appUserInfo;
    }


    /**
     * 输出js警告日志
     */
    @JavascriptInterface
    public void jsWarningLog(String data) {
        System.out.println(data);
    }

    /**
     * 获取公共数据，目前只有设备的基础信息
     */
    @JavascriptInterface
    public String getCommonData(String dataCount) {
        // Only the value "1" is recognized; any other value, including null, returns null to the
        // page, and calling equals on the literal keeps a null argument from throwing.
        if ("1".equals(dataCount)) {
            List<DeviceInfoBean> deviceInfoBeansList = new ArrayList<>();
            DeviceInfoBean deviceInfoBean1 = new DeviceInfoBean("设备操作系统", "Android");
            deviceInfoBeansList.add(deviceInfoBean1);
            DeviceInfoBean deviceInfoBean2 = new DeviceInfoBean("设备系统版本", Build.VERSION.RELEASE + "");
            deviceInfoBeansList.add(deviceInfoBean2);
            // Elements 0 and 1 of the returned array are joined with "*", so {1080, 2340} gives
            // "1080*2340".
            int[] screeSize = SizeUtil.getScreenSize(activity);

            DeviceInfoBean deviceInfoBean3 = new DeviceInfoBean("屏幕分辨率", screeSize[0] + "*" + screeSize[1]);
            deviceInfoBeansList.add(deviceInfoBean3);
            DeviceInfoBean deviceInfoBean4 = new DeviceInfoBean("设备语言", "" + LanguageUtils.getSystemLanguage());
            deviceInfoBeansList.add(deviceInfoBean4);
            // Display name of the device's default time zone, in the default locale, as the
            // no-argument getDisplayName gives it.
            DeviceInfoBean deviceInfoBean5 = new DeviceInfoBean("时区", TimeZone.getDefault().getDisplayName());
            deviceInfoBeansList.add(deviceInfoBean5);
            // Serializes the five entries, in the order they were added, as one JSON array string
            // for the page.
            Gson gson = new Gson();
            return gson.toJson(deviceInfoBeansList);
        }

        return null;
    }

    /**
     * 弃用，旧接口
     *
     * 获取参数
     */
    @JavascriptInterface
    public String getParams() {
        System.out.println("params:" + appUserInfo);
        // Returns the fixed text "Deprecated" instead of data; appUserInfo is only written to the
        // log.
        return "Deprecated";
    }
}
