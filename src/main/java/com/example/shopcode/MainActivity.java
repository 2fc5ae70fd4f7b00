/*
 * Hosts the app's bottom-tab shell: initView creates the tab manager and tab container, shows the
 * notification prompt, creates a notification channel and checks the signing certificate. initData
 * depends on those objects; it builds four route-based tabs, selects the starting tab and starts
 * background requests for update info, global config and a start image. refreshCartCount keeps the
 * cart badge current through setCartBadge, and runs on resume and after the add-to-cart animation.
 * EventBus subscribers react to login, logout, notices, push taps and tab-switch requests, mostly
 * by switching tabs, refreshing the first two tab fragments or opening other activities.
 */
package com.example.shopcode;

import android.animation.Animator;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.shopcode.activity.MiddlePageActivity;
import com.example.shopcode.activity.home.category.CategoryFragment;
import com.example.shopcode.activity.home.index.fragment.HomeFragment;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.activity.refund.RefundDetailsActivity;
import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PushPayloadEntity;
import com.example.shopcode.beans.ShoppingCarCountEntity;
import com.example.shopcode.beans.UpdateVersionEntity;
import com.example.shopcode.databinding.ActivityMainBinding;
import com.example.shopcode.event.FromBackgroundEvent;
import com.example.shopcode.event.GoToMainEvent;
import com.example.shopcode.event.LoginSuccessEvent;
import com.example.shopcode.event.LogoutEvent;
import com.example.shopcode.event.OneClickLoginEvent;
import com.example.shopcode.event.PushClickEvent;
import com.example.shopcode.popup.GlobalNoticeActivity;
import com.example.shopcode.popup.upgrade.AppUpgradeActivity;
import com.example.shopcode.views.home_tab.tab_container.TabContainer;
import com.example.shopcode.views.home_tab.tab_data.TabBox;
import com.example.shopcode.views.home_tab.tab_view.FragmentPackage;
import com.example.shopcode.views.home_tab.tab_view.MenuImageView;
import com.example.shopcode.views.home_tab.tab_view.MenuTabInfo;
import com.google.gson.Gson;
import com.soltenor.junelibrary.base.BaseActivity;
import com.m7.imkfsdk.event.GoFastRefundEvent;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiService;
import unnamed.AppInfoUtil;
import unnamed.CartAnimationUtil;
import unnamed.ClipboardLinkHandler;
import unnamed.ErrorReporter;
import unnamed.GifFileEncoder;
import unnamed.GlobalNoticeEvent;
import unnamed.LoginManager;
import unnamed.LogoutCodeEvent;
import unnamed.MainThreadScheduler;
import unnamed.NotificationGuide;
import unnamed.RetrofitBuilder;
import unnamed.RouteNavigationCallback;
import unnamed.Router;
import unnamed.SchedulerHolder;
import unnamed.TabManager;
import unnamed.TabSelectListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.ViewPagerItem;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    public long lastBackPressTime;
    public TabContainer tabContainer;
    /**
     * Tab descriptors built in initData, one per bottom tab in display order.
     */
    public List<FragmentPackage<MenuTabInfo>> tabPackages;
    public TabManager tabManager;
    /**
     * Tab index used by onNewIntent when the "page" extra is absent or -1.
     */
    public final static int DEFAULT_PAGE = 0;
    public int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Requires tabContainer and tabManager from initView. Rebuilds the tabs from scratch, selects
     * the starting tab, starts the update, global-config and start-image requests, and schedules
     * the clipboard check.
     */
    @Override
    public void initData(){
        tabPackages = new ArrayList<>();

        // Four tabs in fixed order: home, category, cart, mine. Later code reaches the cart by
        // index 2 and home and category by 0 and 1, so reordering this list breaks those lookups.
        tabPackages = Arrays.asList(
                ErrorReporter.createPackage(new MenuTabInfo("\u9996\u9875", "/home/page/index", 0, 0)),
                ErrorReporter.createPackage(new MenuTabInfo("\u5206\u7c7b", "/home/page/category", 0, 0)),
                ErrorReporter.createPackage(new MenuTabInfo("\u8d2d\u7269\u8f66", "/home/page/cart", 1, 0)),
                ErrorReporter.createPackage(new MenuTabInfo("\u6211\u7684", "/home/page/mine", 1, 0)));

        // Clear existing tabs and remove every fragment still attached
        tabContainer.tabBar.removeAllTabs();
        tabContainer.tabBoxes.clear();
        FragmentManager supportFragmentManager = tabContainer.activity.getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if ((fragments != null ? fragments.size() : 0) != 0) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()) {
                    transaction.remove(fragment);
                }
            }
            // commitNow applies the removals immediately instead of queuing them, so stale
            // fragments cannot coexist with those added below; the allowing-state-loss variant
            // does not throw if the activity state was already saved.
            transaction.commitNowAllowingStateLoss();
        }

        if (tabPackages != null) {
            tabManager.setupTabs(this, tabPackages);
        }

        //添加显示的tab
        ArrayList<ViewPagerItem> tabItems = new ArrayList<>((List<ViewPagerItem>) tabManager.tabItems);
        // Items whose getFragment returns null get no TabBox and no bar tab, which shifts later
        // box indexes; index 2 in tabBoxes is the cart only if the first three items all produced
        // fragments.
        for (ViewPagerItem tabItem : tabItems) {
            Fragment fragment = tabItem.getFragment();
            if (fragment != null) {
                tabContainer.tabBoxes.add(new TabBox(tabItem.getTag(), fragment, tabItem));
                tabContainer.tabBar.addTab(tabItem.getView());
            }
        }

        if (tabContainer != null) {
            String targetPage = null;
            TextUtils.isEmpty(targetPage);
            int informerPosition = -1;
            // Initial selection passes position -1 and no page name, leaving the choice of
            // starting tab to switchTab.
            tabContainer.switchTab(informerPosition, targetPage);
        }

        checkAppUpdate();

        // Each request below runs on the io scheduler and delivers on the main thread, and its
        // subscription is handed to addCallback; failures go to the error consumer and are not
        // rethrown.
        addCallback(RetrofitBuilder.getInstance()
                .baseUrl("https://api.aihuacdn.com/")
                .create(ApiService.class)
                .getGlobalConfig()
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new GlobalConfigConsumer(this),
                        new QuietErrorConsumer(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
        addCallback(RetrofitBuilder.getInstance()
                .baseUrl("https://api.aihuacdn.com/")
                .create(ApiService.class)
                .getStartImage()
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new SplashImageConsumer(this),
                        new SilentErrorConsumer(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));

        // The clipboard check is posted one second after setup; onFromBackgroundThread schedules
        // the same check when the app comes back.
        binding.tabContainer.postDelayed(new ClipboardLinkHandler(this), 1000);
    }

    /**
     * Flies from startView to the cart tab icon; a null startView is logged and nothing animates.
     */
    public void playAddToCartAnimation(ImageView startView){
        if (startView == null) {
            Log.d("MainActivity msg =","goodView is null");
            return;
        }
        // Assumes tabBoxes index 2 is the cart tab, as built in initData.
        MenuImageView cartIcon = tabContainer.tabBoxes.get(2).tabItem.getView().findViewById(R.id.tab_icon);
        CartAnimationUtil.play(this, startView, cartIcon, binding.tabContainer.findViewById(R.id.tab_bar), false, new CartAnimationUtil.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // When the flight ends, the cart icon starts 20 pixels below its place and bounces
                // back over 700 ms, and the badge is refreshed so the new item is counted.
                TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 20.0f, 0.0f);
                animation.setInterpolator(new BounceInterpolator());
                animation.setDuration(700);
                cartIcon.startAnimation(animation);
                refreshCartCount();
            }
        });
    }

    /**
     * Sends the running version and opens AppUpgradeActivity, with the response data as "info",
     * only when is_update equals 1; errors are ignored. It also runs again when a logout-code
     * event carries 12139.
     */
    public final void checkAppUpdate() {
        addCallback(RetrofitBuilder.getInstance()
                .baseUrl("https://api.aihuacdn.com/")
                .create(ApiService.class)
                .checkAppVersion(AppInfoUtil.getAppVersion(this))
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ThrowingConsumer<UpdateVersionEntity>() {
                    @Override
                    public void accept(UpdateVersionEntity entity) throws Exception {
                        if (entity != null) {
                            if (1 == entity.getData().getIs_update()) {
                                startActivity(new Intent(MainActivity.this, AppUpgradeActivity.class).putExtra("info", entity.getData()));
                            }
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Fetches the cart item count and shows it through setCartBadge only when the response code is
     * 1; other codes and errors leave the badge unchanged.
     */
    public final void refreshCartCount() {
        RetrofitBuilder.getInstance()
                .baseUrl("https://api.aihuacdn.com/")
                .create(ApiService.class)
                .getShoppingCarCount()
                .subscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ThrowingConsumer<ShoppingCarCountEntity>() {
                    @Override
                    public void accept(ShoppingCarCountEntity entity) throws Exception {
                        if (entity.getCode() == 1) {
                            setCartBadge(entity.getData().getNum());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Re-runs the home fragment's initView and flags the category fragment for refresh. Positions
     * 0 and 1 are cast to those types, so they must stay home and category.
     */
    public final void refreshTabFragments() {
        if (tabContainer != null) {
            Fragment fragment = tabContainer.getFragment(0);
            if (fragment != null) {
                ((HomeFragment) fragment).initView();
            }
            fragment = tabContainer.getFragment(1);
            if (fragment != null) {
                ((CategoryFragment) fragment).needRefresh = true;
            }
        }
    }

    /**
     * Passes count to setPosition of the third tab item, the cart, if that item exists; logout
     * passes 0.
     */
    public void setCartBadge(int count) {
        ViewPagerItem cartItem = tabContainer.getTabItem(2);
        if (cartItem != null) {
            cartItem.setPosition(count);
        }
    }

    /**
     * Negative indexes are ignored, and args is not used.
     */
    public void selectTab(int index, Bundle args) {
        if (index >= 0) {
            if (tabContainer != null) {
                String message = null;
                tabContainer.switchTab(index, message);
            }
        }
    }

    /**
     * Creates what initData relies on, then handles the notification prompt, the notification
     * channel and the signing check.
     */
    @Override
    public void initView(){
        setToolbarVisible(false);
        // Needed for the @Subscribe methods below to receive events.
        setEventBusEnabled(true);
        tabManager = new TabManager(5);
        tabContainer = new TabContainer(this, binding.tabContainer);
        tabContainer.tabSelectListener = new TabSelectListener(this);

        // A value of -1 means no time was ever stored.
        long lastNotificationShowTime = Long.valueOf(GifFileEncoder.getInstance().mmkvStore.decodeLong("last_show_notification",-1));
        // On API 33 and up, the first launch only stores 0 and shows nothing. On a later launch
        // the stored 0 makes the elapsed time far exceed one day (86,400,000 ms), so the guide
        // shows then. Below 33, a stored -1 already gives an elapsed time over a day, so the guide
        // shows on the first launch.
        if(Build.VERSION.SDK_INT>=33){
            if( lastNotificationShowTime == -1){
                GifFileEncoder.getInstance().putValue("last_show_notification", 0);
            }else if((System.currentTimeMillis()-  lastNotificationShowTime )> (24*3600*1000)){
                NotificationGuide.show(MainActivity.this);
            }
        }else {
            if((System.currentTimeMillis()-  lastNotificationShowTime )> (24*3600*1000)){
                NotificationGuide.show(MainActivity.this);
            }
        }
        // Notification channels exist only from API 26; this creates a high-importance channel
        // under a fixed id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("ahzxorderpush"
                    , "交易物流"
                    , NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        try {
            // Verify the APK signing certificate
            boolean pass = false;
            final PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Compares each non-null signing certificate, as lowercase hex from toCharsString,
            // with the embedded certificate; one match is enough.
            for (final Signature signature : packageInfo.signatures) {
                if (signature == null) {
                    continue;
                }
                if (signature.toCharsString().toLowerCase().equals("3082037130820259a003020102020477054300300d06092a864886f70d01010b05003069310b30090603550406130238363111300f060355040813087a68656a69616e673111300f0603550407130868616e677a686f753110300e060355040a13077368756e77616e3110300e060355040b13077368756e77616e3110300e060355040313077368756e77616e301e170d3232313032383033303532335a170d3437313032323033303532335a3069310b30090603550406130238363111300f060355040813087a68656a69616e673111300f0603550407130868616e677a686f753110300e060355040a13077368756e77616e3110300e060355040b13077368756e77616e3110300e060355040313077368756e77616e30820122300d06092a864886f70d01010105000382010f003082010a02820101009385d853a4dcee956a5e0ab2869add37ff00a0ac7ca9f20422421277cbf15f64d08c02cacd8d5b9299c41d99d8cea91adc704314a2f199072c1a3645baed0161d9e5b05972300d061cd3437e8f8db6883bb6dbe8985e2354afee31ccec184ba8c3c137cc8321f3f5ea925cfe663ff6b690c57670eb4434497adc928567ec249fbf7c610178edb73b351c7eb552c6243b66449b91da2c487bfc41b12053c4d3fbc2d328a86c616111aa8699b0c9c4307d41f40ea6775ec043edf624de3f07be55ed9697b60cf781ceb28d688f3ef725e4f960138c9c35186bf6719786f213ccc2c86d056088dd6650144233f93e2c6489e7ac21c634971a625abab4bd15c54dfd0203010001a321301f301d0603551d0e04160414b15a71bb387278feeafc1a7d3b6b468ca380da2a300d06092a864886f70d01010b0500038201010015b2ab0045192e5e7fb64a09887939587a98faaf4327891613c9bd99dffca3cfc21876d05d5bfda380297858e7c55efce032ea7c6fb5a16b9fe12f837ff4a3a4f2a0c1d2fd99c309f9f12976ea0f0d8f2444ffdd80dfc3ff4ff85b00944a349772afbe3e6003157eb3e1750aab3f3470596327c09cf8cd5b2d37680fea4624ecb0ce5cd3f78c25fd03c28e88e6ee57e0ba423b41e3c8fbe601e226c1caf2dc745ef1ea754c123072d10cb9c51ec8a498f3723cd962087acdde020baebabb5765e42761706a01fbc81d7df8e3386fab8d5b1500bb8e876a7f2470f6d0a36d27493d3363e4ad39d11056505f1ccd821f4694f1f66f244b0d998eafd91bff26f113")) {
                    pass = true;
                    break;
                }
            }
            // With no matching certificate, a toast is shown and this activity closes.
            if (!pass) {
                ToastUtils.showToast("应用包被篡改，无法正常运行");
                finish();
            }
        } catch (Exception e) {
            // A failed package lookup is only logged, and the activity keeps running as if the
            // check had passed.
            e.printStackTrace();
        }
    }

    /**
     * Code 12138 logs the user out locally: it clears the in-memory and stored token, opens the
     * login screen and refreshes the first two tabs. Code 12139 re-checks for an update, and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goLogoutEvent(LogoutCodeEvent event) {
        int code = event.code;
        if (code == 12138) {
            LoginManager.getInstance().token = "";
            GifFileEncoder.getInstance().putValue("ah_token", "");
            startActivity(new Intent(this, LoginActivity.class));
            refreshTabFragments();
        } else if (code == 12139) {
            checkAppUpdate();
        }
    }

    /**
     * Switches to the tab the event names; selectTab ignores negative positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToMainEvent(GoToMainEvent event) {
        selectTab(event.getPosition(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // Lets the first two tabs reload their content once the user is logged in.
        refreshTabFragments();
    }


    /**
     * Declared without a thread mode, so EventBus calls it on the posting thread. Clears the cart
     * badge and refreshes the first two tabs.
     */
    @Subscribe
    public void logoutEvent (LogoutEvent event) {
        setCartBadge(0);
        refreshTabFragments();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFromBackgroundThread(FromBackgroundEvent event) {
        binding.tabContainer.postDelayed(new ClipboardLinkHandler(this), 1000);
    }

    /**
     * Empty content is ignored. Type "-1" shows only a toast; other types open
     * GlobalNoticeActivity with content, type and path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalNoticeEvent(GlobalNoticeEvent notice) {
        if (!TextUtils.isEmpty(notice.content)) {
            if ("-1".equals(notice.type)) {
                ToastUtils.showToast(notice.content);
            } else {
                // A notice with an id is shown once per id. For id 42 the flag key is
                // dialog_notice_id_42, which is set true before the first display and checked on
                // every later event. Notices without an id show every time.
                if (!TextUtils.isEmpty(notice.noticeId)) {
                    if (GifFileEncoder.getInstance().getBoolean(new StringBuilder().append("dialog_notice_id_").append(notice.noticeId).toString())) {
                        return;
                    }
                    GifFileEncoder.getInstance().putValue(new StringBuilder().append("dialog_notice_id_").append(notice.noticeId).toString(), true);
                }

                startActivity(new Intent(this, GlobalNoticeActivity.class)
                        .putExtra("content", notice.content)
                        .putExtra("type", notice.type)
                        .putExtra("path", notice.path)
                );
            }
        }
    }

    /**
     * Opens the fast after-sale route with a navigation callback built from 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoFastAfterSaleEvent(GoFastRefundEvent event) {
        Router.getInstance()
                .build("/fast/after/sale")
                .navigation(this, new RouteNavigationCallback(5));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOneClickLoginEvent(OneClickLoginEvent event) {

    }

    /**
     * Two back presses within 2 seconds exit. A press at t shows the hint and records t; a second
     * press at t+1.5 s finishes, while one at t+2.5 s shows the hint again. Returning true
     * consumes the back key, and other keys return false without reaching super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000L) {
                ToastUtils.showToast("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * Writes nothing to outState, not even the superclass state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * A "page" query parameter on the data URI wins over the "page" extra, and a non-numeric value
     * is ignored and causes no switch. A missing extra falls back to DEFAULT_PAGE and
     * causes no switch. An extra of -1 switches to DEFAULT_PAGE explicitly.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see this intent rather than the launching one.
        setIntent(intent);
        int opened = -1;
        if (intent != null && intent.getData() != null) {
            // A data URI with ?page=2 selects tab 2, while ?page=abc returns without switching.
            String mark = intent.getData().getQueryParameter("page");
            if (!TextUtils.isEmpty(mark)) {
                try {
                    opened = Integer.parseInt(mark);
                } catch (NumberFormatException e) {
                    return;
                }
                selectTab(opened, null);
                return;
            }

        }
        // For example, an extra of 3 selects tab 3.
        opened = intent.getIntExtra("page", DEFAULT_PAGE);
        if (opened == -1) {
            opened = DEFAULT_PAGE;
            selectTab(opened, null);
        } else if (opened != DEFAULT_PAGE) {
            selectTab(opened, null);
        }
    }

    /**
     * Parses the push JSON and opens one of four screens by type: 1 order details, 2 refund
     * details, 3 web page, 4 middle page. Each screen gets the raw JSON as "payload", and any
     * other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushClickEvent(PushClickEvent event) {
        String payload = event.jsonStr;
        PushPayloadEntity entity = new Gson().fromJson(payload, PushPayloadEntity.class);
        if("1".equals(entity.getType())){
            Intent intent = new Intent(MainActivity.this, OrderDetailsActivity.class);
            intent.putExtra("payload",payload);
            startActivity(intent);
        }else if("2".equals(entity.getType())){
            Intent intent = new Intent(MainActivity.this, RefundDetailsActivity.class);
            intent.putExtra("payload",payload);
            startActivity(intent);
        }else if("3".equals(entity.getType())) {
            Intent intent = new Intent(MainActivity.this, ActiveWebH5Activity.class);
            intent.putExtra("payload",payload);
            startActivity(intent);
        }else if("4".equals(entity.getType())){
            Intent intent = new Intent(MainActivity.this, MiddlePageActivity.class);
            intent.putExtra("payload",payload);
            startActivity(intent);
        }
    }

    /**
     * Refreshes the cart badge on every resume, but only when logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().isLoggedIn()) {
            refreshCartCount();
        }
    }
}
