package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * Looks at each JSON answer without consuming it and tells the app about server-wide conditions
 * through EventBus: answer code 12138 (login expired) or 12139 (app too old) posts a
 * {@link LogoutCodeEvent}; an answer carrying a "notice" object
 * ({@code {content, type, path, notice_id}}) posts a {@link GlobalNoticeEvent}. The answer itself
 * goes on to the caller unchanged.
 */
public class ErrorInterceptor implements Interceptor {

    public static final int CODE_LOGIN_EXPIRED = 12138;
    public static final int CODE_UPGRADE_REQUIRED = 12139;

    /** Larger answers are not inspected. */
    public static final long MAX_PEEK_BYTES = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type == null || !"json".equalsIgnoreCase(type.subtype())) {
            return response;
        }
        JsonObject answer;
        try {
            JsonElement element = JsonParser.parseString(response.peekBody(MAX_PEEK_BYTES).string());
            if (!element.isJsonObject()) {
                return response;
            }
            answer = element.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            // Not a JSON object: the converter reports it to the caller.
            return response;
        }
        int code = intOf(answer.get("code"));
        if (code == CODE_LOGIN_EXPIRED || code == CODE_UPGRADE_REQUIRED) {
            EventBus.getDefault().post(new LogoutCodeEvent(code));
        }
        JsonElement notice = answer.get("notice");
        if (notice != null && notice.isJsonObject()) {
            JsonObject n = notice.getAsJsonObject();
            EventBus.getDefault().post(new GlobalNoticeEvent(stringOf(n.get("content")), stringOf(n.get("type")),
                    stringOf(n.get("path")), stringOf(n.get("notice_id"))));
        }
        return response;
    }

    private static int intOf(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) {
            return 0;
        }
        try {
            return element.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String stringOf(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
