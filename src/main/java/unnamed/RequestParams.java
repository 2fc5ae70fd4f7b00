package unnamed;

import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parameters of a JSON request body. Values may be strings, numbers, lists or Gson elements
 * ({@code JsonArray} for the "order" ids); {@link #build()} writes them as one JSON object with
 * the app's Gson. {@link #params} and {@link #map} are the same map.
 */
public class RequestParams {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> map = params;

    public RequestParams add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestParams put(String key, Object value) {
        return add(key, value);
    }

    public RequestBody build() {
        return RequestBody.create(JSON, GsonProvider.gson().toJson(params));
    }
}
