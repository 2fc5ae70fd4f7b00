package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Language tags reported to H5 pages, e.g. "zh-CN".
 */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** The language the system is set to. */
    public static String getSystemLanguage() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        return locale.toLanguageTag();
    }

    /** The language this app currently runs in. */
    public static String getCurrentLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
