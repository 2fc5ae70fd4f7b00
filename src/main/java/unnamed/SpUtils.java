package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltenor.junelibrary.base.GlobalApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * One SharedPreferences file ("table") of the app, such as app_table, opened from the
 * application. Instances are cached per table name.
 */
public final class SpUtils {

    private static final Map<String, SpUtils> TABLES = new HashMap<>();

    public final SharedPreferences preferences;

    private SpUtils(String table) {
        preferences = GlobalApplication.instance.getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    /** Needs GlobalApplication.instance, which is set at the start of application onCreate. */
    public static synchronized SpUtils getInstance(String table) {
        SpUtils utils = TABLES.get(table);
        if (utils == null) {
            utils = new SpUtils(table);
            TABLES.put(table, utils);
        }
        return utils;
    }
}
