package unnamed;

import com.google.gson.Gson;

/**
 * Access to the app's shared Gson (see {@link GsonProvider}).
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GsonProvider.gson();
    }
}
