package unnamed;

import android.text.TextUtils;

/**
 * Holds the login state of this process: the login token (persisted in the default MMKV store
 * under "ah_token", through {@link GifFileEncoder}), the server's is_active flag and the user's
 * type, level and display type.
 */
public final class LoginManager {

    public static final String TOKEN_KEY = "ah_token";

    private static volatile LoginManager instance;

    /** The login token; "" when logged out. Read by {@link TokenInterceptor} on every request. */
    public volatile String token;

    /** The global config's is_active value, set by GlobalConfigConsumer. */
    public Integer isActive = 0;

    /** 1 marks a member user (goods lists then show the member tag). */
    public int userType;

    public Integer userLevel = 0;

    /** 1 puts the size-26 tag in front of every goods name in lists. */
    public int displayType;

    private LoginManager() {
        String saved = GifFileEncoder.getInstance().getString(TOKEN_KEY);
        token = saved == null ? "" : saved;
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    /** Keeps the token in memory and in MMKV "ah_token". */
    public void saveToken(String newToken) {
        token = newToken == null ? "" : newToken;
        GifFileEncoder.getInstance().putValue(TOKEN_KEY, token);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public int getUserType() {
        return userType;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public int getDisplayType() {
        return displayType;
    }
}
