/*
 * Opens the app under Robolectric with native drawing and dumps what each screen shows. It starts
 * the in-JVM shop server and builds WelcomeActivity. Any other window holding the agree button is
 * printed and clicked. The main looper then runs for 1600 ms, and MainActivity is built from the
 * intent that welcome started, if it started one. Each screen goes through show, which prints a
 * view tree with print and writes a PNG under target.
 */
package com.example.shopcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.example.shopcode.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine, with Robolectric as the host: starts the stand-in shop server,
 * opens the app as a user would (MyApplication, then WelcomeActivity, the consent popup answered
 * "agree", then MainActivity), and prints what each screen shows and writes a PNG of it.
 * Run with the README's start command (surefire is only its launcher); not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShopServer.startForThisJvm();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("welcome", welcome.getWindow().getDecorView());
        // rootViews covers every window root, and the welcome decor view is skipped, so only a
        // separate window (a dialog or popup) that holds tv_agree is treated as the consent
        // screen.
        for (View root : rootViews()) {
            View agree = AppTestSupport.find(root, R.id.tv_agree);
            if (agree != null && root != welcome.getWindow().getDecorView()) {
                show("consent", root);
                agree.performClick();
            }
        }
        // Advances the main looper's clock by 1600 ms so that messages posted with a delay up to
        // then run before the started activity is read.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("== welcome started: " + (next == null ? "nothing" : next.getComponent()));
        if (next == null) {
            return;
        }
        // MainActivity is built from the started intent so its extras reach it. The looper is then
        // idled, the server drained and the looper idled again, so responses posted back after the
        // requests get handled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShopServer.awaitIdle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show("main", main.getWindow().getDecorView());
    }

    /**
     * Reads WindowManagerGlobal's private mViews field by reflection; the list it holds grows with
     * each window added.
     */
    private static List<View> rootViews() {
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    /** Prints the visible texts and view ids under root and writes target/screen-NAME.png. */
    private static void show(String name, View root) throws Exception {
        System.out.println("== screen " + name);
        print(root, "  ");
        // A root that is not laid out yet reports 0, and createBitmap refuses a zero size, so 1080
        // by 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: target/screen-" + name + ".png)");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not resource names, such as generated
            // ids, so the raw number is printed instead.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A plain view with neither id nor text is left out; groups always print so the nesting
        // stays readable.
        if (!id.isEmpty() || !text.isEmpty() || view instanceof ViewGroup) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
