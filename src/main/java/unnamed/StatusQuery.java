package unnamed;

import java.util.Map;

/**
 * Fetches a status URL and hands the answer text to a callback on the main thread (see
 * {@link QueryHelper}, which does the work).
 */
public class StatusQuery {

    /** Answer of one query, called on the main thread. */
    public interface Callback {
        void onSuccess(String body, String requestType);

        void onFailed();
    }

    public final QueryHelper helper;

    public StatusQuery(Callback callback) {
        this.helper = new QueryHelper(new QueryHelper.Callback() {
            @Override
            public void onSuccess(String body, String requestType) {
                callback.onSuccess(body, requestType);
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }
        });
    }

    public void query(String url, Map<String, String> params, String requestType) {
        helper.query(url, params, requestType);
    }
}
