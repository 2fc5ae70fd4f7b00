// Stand-in for ImmersionBar 3.0's ImmersionBar (the served 3.2.2 AAR differs): styles the activity's status and navigation bars.
package com.gyf.immersionbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;


/**
 * Settings go into mBarParams and take effect on init(): the content is laid out behind a status
 * bar painted statusBarColor blended with barColorTransform by statusBarAlpha, with dark icons when
 * asked.
 */
public class ImmersionBar {
    /** The settings. */
    public final BarParams mBarParams = new BarParams();
    private final Activity activity;

    ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    ImmersionBar(Fragment fragment) {
        this(fragment.requireActivity());
    }

    /**
     * Asks for dark status-bar icons. Where the system cannot draw them (before Android 6), the
     * status bar is darkened by statusAlpha instead so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mBarParams.statusBarDarkFont = isDarkFont;
        if (isDarkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBarParams.statusBarAlpha = statusAlpha;
        } else {
            mBarParams.statusBarAlpha = mBarParams.statusBarTempAlpha;
        }
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blend(mBarParams.statusBarColor, mBarParams.barColorTransform, mBarParams.statusBarAlpha));
        window.setNavigationBarColor(blend(mBarParams.navigationBarColor, mBarParams.barColorTransform, mBarParams.navigationBarAlpha));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mBarParams.statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Mixes from toward to by ratio (0 = from, 1 = to), channel by channel, alpha included. */
    static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = Math.round((from >>> 24) * inverse + (to >>> 24) * ratio);
        int red = Math.round(((from >> 16) & 0xFF) * inverse + ((to >> 16) & 0xFF) * ratio);
        int green = Math.round(((from >> 8) & 0xFF) * inverse + ((to >> 8) & 0xFF) * ratio);
        int blue = Math.round((from & 0xFF) * inverse + (to & 0xFF) * ratio);
        return (a << 24) | (red << 16) | (green << 8) | blue;
    }
}
