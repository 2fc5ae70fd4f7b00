// Stand-in for ImmersionBar 3.0's ImmersionBar as called from activities (renamed into unnamed, minified members; the served 3.2.2 AAR differs): j = statusBarDarkFont, e = init, r = the settings.
package unnamed;

import android.app.Activity;

public class ImmersionBar extends SystemBar {
    ImmersionBar(Activity activity) {
        super(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** statusBarDarkFont(isDarkFont, statusAlpha). */
    public ImmersionBar j(boolean isDarkFont, float statusAlpha) {
        statusBarDarkFont(isDarkFont, statusAlpha);
        return this;
    }

    /** init(). */
    public void e() {
        init();
    }
}
