package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches a URL (for example a payment's status-query URL) with the app's HTTP client and hands
 * the answer text to a callback on the main thread, tagged with the caller's request type.
 */
public class QueryHelper {

    /** Answer of one query, called on the main thread. */
    public interface Callback {
        void onSuccess(String body, String requestType);

        void onFailed();
    }

    public final Callback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QueryHelper(Callback callback) {
        this.callback = callback;
    }

    /**
     * GETs the URL with the params (may be null) added as query parameters. An answer with a
     * success status goes to onSuccess; a failed call, another status or a bad URL to onFailed.
     */
    public void query(String url, Map<String, String> params, String requestType) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            mainHandler.post(callback::onFailed);
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        RetrofitBuilder.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(callback::onFailed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        mainHandler.post(callback::onFailed);
                        return;
                    }
                    String text = body.string();
                    mainHandler.post(() -> callback.onSuccess(text, requestType));
                } catch (IOException e) {
                    mainHandler.post(callback::onFailed);
                }
            }
        });
    }
}
