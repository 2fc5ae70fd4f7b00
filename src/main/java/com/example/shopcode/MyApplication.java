/*
 * Sets up the process at startup: onCreate publishes the application through several static
 * fields, initializes MMKV, the toast utilities and the router, then builds the SDK initialization
 * callback. That callback runs at once unless the stored first_open flag is still true, which is
 * its default. It starts YKFUtils, the WeChat API, the push SDK and GYManager, and switches off
 * device-identifier collection when usage_power is 0. Typefaces are loaded once and kept on the
 * instance, and MessageHandler receives messages on the main looper.
 */
package com.example.shopcode;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.g.gysdk.GYManager;
import com.g.gysdk.GyConfig;
import com.igexin.sdk.PushManager;
import com.soltenor.junelibrary.base.GlobalApplication;
import com.moor.imkf.utils.YKFUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import unnamed.ActivityTracker;
import unnamed.AppLifecycleCallbacks;
import unnamed.DefaultToastStyle;
import unnamed.GifFileEncoder;
import unnamed.GyInitCallback;
import unnamed.PrivacyInitManager;
import unnamed.RouteRegistry;
import unnamed.Router;
import unnamed.RouterCore;
import unnamed.SpUtils;
import unnamed.ToastController;
import unnamed.ToastStyle;
import unnamed.ToastUtils;

public class MyApplication extends GlobalApplication {
    /**
     * Push client id, set by message 1 of MessageHandler and also persisted under push_cid.
     */
    public static String pushCid = "";
    /**
     * Collects text from message 0, one line per message.
     */
    public static StringBuilder logBuffer = new StringBuilder();
    @SuppressLint("StaticFieldLeak")
    public static MyApplication appInstance;
    public static MyApplication instanceRef;
    /** The same application, under the names other classes read it by. */
    public static MyApplication instance, instance2;
    public static MyApplication appContext; { appContext = this; } // set when the application object is made
    public IWXAPI wxApi;

    /**
     * Set when GYManager initialization is started in the callback.
     */
    public boolean gtLoginInitialized;
    public boolean sdkReady;
    public int launchCount;
    /**
     * Created once in onCreate on the main thread, so it handles messages on the main looper.
     */
    public static MessageHandler messageHandler;

    public Typeface pingFangFont;
    public Typeface dinMediumFont;
    public Typeface dinRegularFont;


    /**
     * Replaces the resources' configuration with defaults, so fontScale, for example, goes back to
     * 1 and a larger system font size does not enlarge text.
     */
    public static void resetConfiguration(MyApplication application) {
        Resources resources = application.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Creates the WeChat API object, keeps it in wxApi and registers the app id with it.
     */
    public void registerWeChatApp() {
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        instanceRef = this;
        instance = instance2 = this;
        if (messageHandler == null) {
            messageHandler = new MessageHandler();
        }
        // Runs before the initialization callback below, which reads stored settings through
        // GifFileEncoder.
        MMKV.initialize(this);

        // Set up toast utilities
        ToastStyle toastStyle = ToastUtils.toastStyle;
        // The toast controller gets the application, an activity tracker registered for lifecycle
        // callbacks, and a style. A style already set on ToastUtils is kept; otherwise
        // DefaultToastStyle is used.
        ToastUtils.application = this;
        ToastController toastController = new ToastController();
        ToastUtils.toastController = toastController;
        Application application = toastController.application = ToastUtils.application;
        ActivityTracker activityTracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(activityTracker);
        toastController.activityTracker = activityTracker;
        if (toastStyle == null) {
            toastStyle = new DefaultToastStyle();
        }
        ToastUtils.toastStyle = toastStyle;
        ((ToastController) ToastUtils.toastController).toastStyle = toastStyle;

        // Initialize the router once
        if (!Router.hasInit) {
            // Router setup runs only while Router.hasInit is false. The registry is filled and
            // RouterCore marked ready inside a lock on RouterCore.class, and only then is the
            // interceptor service looked up by its route.
            ILogger logger = RouterCore.logger;
            Router.logger = logger;
            logger.info("ARouter::", "ARouter init start.");
            synchronized (RouterCore.class) {
                RouterCore.context = this;
                RouteRegistry.init(this, RouterCore.executor);
                logger.info("ARouter::", "ARouter init success!");
                RouterCore.hasInit = true;
                RouterCore.mainHandler = new Handler(Looper.getMainLooper());
            }
            Router.hasInit = true;
            if (Router.hasInit) {
                RouterCore.interceptorService = (InterceptorService) Router.getInstance().build("/arouter/service/interceptor").navigation();
            }
            logger.info("ARouter::", "ARouter init over.");
        }

        PrivacyInitManager initManager = PrivacyInitManager.INSTANCE;
        // Holds the SDK setup; onCreate runs it directly only when first_open is stored as false.
        initManager.initCallback = new PrivacyInitManager.InitCallback() {
            @Override
            public void onInit() {
                Log.i("prince","初始化");
                YKFUtils.init(MyApplication.appInstance);
                registerWeChatApp();
                resetConfiguration(MyApplication.this);
                MyApplication app = MyApplication.this;
                // A stored usage_power of 0 switches off scene, individual and emergency push,
                // link merging, and collection of IMEI, IMSI, MAC, ICCID, serial number, cell
                // info, IP and advertising id, all before the push SDK is initialized.
                if (GifFileEncoder.getInstance().getInt("usage_power") == 0) {
                    PushManager.getInstance().setScenePush(app, false);
                    PushManager.getInstance().setIndividuationPush(app, false);
                    PushManager.getInstance().setEmergencyPush(app, false);
                    PushManager.getInstance().setLinkMerge(app, false);
                    PushManager.getInstance().setImeiEnable(app, false);
                    PushManager.getInstance().setImsiEnable(app, false);
                    PushManager.getInstance().setMacEnable(app, false);
                    PushManager.getInstance().setIccIdEnable(app, false);
                    PushManager.getInstance().setSerialNumberEnable(app, false);
                    PushManager.getInstance().setCellInfoEnable(app, false);
                    PushManager.getInstance().setIpEnable(app, false);
                    PushManager.getInstance().setAdvertisingIdEnable(app, false);
                    GYManager.getInstance().setImeiEnable(app, false);
                    GYManager.getInstance().setImsiEnable(app, false);
                    GYManager.getInstance().setMacEnable(app, false);
                    GYManager.getInstance().setIccidEnable(app, false);
                    GYManager.getInstance().setSerialNumberEnable(app, false);
                    GYManager.getInstance().setCellInfoEnable(app, false);
                    GYManager.getInstance().setAdvertisingIdEnable(app, false);
                    GYManager.getInstance().setSecurity(app, false);
                }

                PushManager.getInstance().initialize(MyApplication.this);
                // GYManager starts only when gt_login_power is non-zero, and GyInitCallback
                // receives its result.
                if (GifFileEncoder.getInstance().getInt("gt_login_power") != 0) {
                    MyApplication gtApp = MyApplication.this;
                    gtApp.gtLoginInitialized = true;
                    GYManager.getInstance().init(GyConfig.with(gtApp.getApplicationContext())
                            .callBack(new GyInitCallback(gtApp))
                            .build());
                }
            }
        };
        // Run the SDK initialization right away unless this is the first launch
        if (!SpUtils.getInstance("app_table").preferences.getBoolean("first_open", true)) {
            initManager.initCallback.onInit();
        }
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        // Fonts are loaded from assets once and reused through these fields.
        pingFangFont = Typeface.createFromAsset(getAssets(), "font/pingfang_regular.ttf");
        dinMediumFont = Typeface.createFromAsset(getAssets(), "font/din_medium.otf");
        dinRegularFont = Typeface.createFromAsset(getAssets(), "font/din_regular.otf");

    }

    /**
     * Acts on msg.what: 1 stores obj as the push client id in memory and under push_cid, 3 shows
     * obj as a toast, and 0 appends obj and a newline to logBuffer.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            String cid;
            switch (msg.what) {
                case 1:
                    cid = (String) msg.obj;
                    MyApplication.pushCid = cid;
                    GifFileEncoder.getInstance().putValue("push_cid", pushCid);
                    break;
                case 2:
                    cid = (String) msg.obj;
                    if (instanceRef != null) {
                    }
                    break;
                case 3:
                    ToastUtils.showToast((String) msg.obj);
                    break;
                case 0:
                    cid = (String) msg.obj;
                    logBuffer.append(cid).append("\n");
                    break;
            }

        }
    }
}
