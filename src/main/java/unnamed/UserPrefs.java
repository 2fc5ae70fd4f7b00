package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltenor.junelibrary.base.GlobalApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences wrapper for one table. Without a name it opens user_table, which caches the
 * logged-in user's nickname, userPhone and userId. The callers reach the same preferences object
 * under three field names and the factory under four method names.
 */
public final class UserPrefs {

    public static final String USER_TABLE = "user_table";

    private static final Map<String, UserPrefs> TABLES = new HashMap<>();

    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    private UserPrefs(String table) {
        preferences = GlobalApplication.instance.getSharedPreferences(table, Context.MODE_PRIVATE);
        prefs = preferences;
        sharedPreferences = preferences;
    }

    /** The user_table. */
    public static UserPrefs getInstance() {
        return getInstance(USER_TABLE);
    }

    public static synchronized UserPrefs getInstance(String table) {
        UserPrefs userPrefs = TABLES.get(table);
        if (userPrefs == null) {
            userPrefs = new UserPrefs(table);
            TABLES.put(table, userPrefs);
        }
        return userPrefs;
    }

    public static UserPrefs get(String table) {
        return getInstance(table);
    }

    public static UserPrefs of(String table) {
        return getInstance(table);
    }

    public static UserPrefs forTable(String table) {
        return getInstance(table);
    }

    /** Removes every key of this table. */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
