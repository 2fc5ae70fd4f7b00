package unnamed;

import com.google.gson.Gson;

/**
 * The app's one Gson instance, shared by the Retrofit converter and by code that parses JSON by
 * hand.
 */
public final class GsonProvider {

    public static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson gson() {
        return GSON;
    }
}
