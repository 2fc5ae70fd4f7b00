package com.example.shopcode;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;
import unnamed.ConfigManager;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.Router;
import unnamed.SpUtils;
import unnamed.UserPrefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stand-in shop server runs in this JVM on a free loopback port, and
 * the app's process-wide caches (stores of a finished test's application) are dropped after each
 * test, as a new process would start without them.
 */
public abstract class AppTestSupport {

    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.startForThisJvm();
    }

    @After
    public void dropProcessState() throws Exception {
        // ARouter keeps the finished application as its context: the next one initialises it anew
        ReflectionHelpers.setStaticField(Router.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
        GifFileEncoder.mmkvStore = null;
        unnamed.RetrofitBuilder.getInstance().retrofitMap.clear(); // one the debug bridge put points at its own server
        ReflectionHelpers.<ConfigManager>getStaticField(ConfigManager.class, "INSTANCE").store = null;
        ReflectionHelpers.setStaticField(LoginManager.class, "instance", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(SpUtils.class, "TABLES").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(UserPrefs.class, "TABLES").clear();
        // screens of this test stay subscribed to the bus; the picture picker ignores a second
        // opening within its double-click time, measured on the wall clock
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        com.luck.picture.lib.config.SelectorProviders.getInstance().destroy();
        ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    }

    /** Runs the main looper and waits for the server until the condition holds (at most 10 s). */
    protected static void settle(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            ShopServer.awaitIdle();
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in 10 s");
    }

    /** The windows on screen (activities, dialogs and popups), newest last. */
    protected static List<View> windows() {
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
    }

    /** The next activity started on the application (ARouter posts its starts to the main looper). */
    protected static android.content.Intent routed() throws InterruptedException {
        android.content.Intent[] next = new android.content.Intent[1];
        settle(() -> (next[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Calls the stand-in server with form fields (key, value, …). */
    protected JsonObject call(String path, String token, String... fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(in.next()).getAsJsonObject();
        }
    }

    /** The link as the system hands it on: to the one activity whose intent filter in the manifest takes it. */
    protected static android.content.Intent resolved(android.content.Intent link) {
        android.content.pm.ResolveInfo info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        if (info == null) {
            throw new AssertionError("no activity takes " + link);
        }
        return new android.content.Intent(link).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    protected static <T extends android.app.Activity> T open(Class<T> type, android.content.Intent intent) {
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's main screen on its Mine tab, once the logged-in user's info has come. */
    protected static MineFragment mineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNewIntent(new Intent().putExtra("page", 3));
        MineFragment mine = (MineFragment) main.tabContainer.getFragment(3);
        settle(() -> mine.loggedIn);
        return mine;
    }

    /** The first view with this id in any window, newest window first; null if none. */
    protected static View findInWindows(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /**
     * The first view with this id under root. Unlike findViewById it also looks inside popups,
     * whose content BasePopup marks as a separate id namespace.
     */
    public static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = find(group.getChildAt(i), id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
