package unnamed;

import java.util.Map;

/**
 * Puts one more parameter into a request's parameter map, then makes the API interface for the
 * base URL (see {@link RetrofitClient}). The map is changed in place, so the caller passes the
 * same map on to the API method.
 */
public final class RetrofitHelper {

    private RetrofitHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T create(Map params, String key, Object value, String baseUrl, Class<T> service) {
        params.put(key, value);
        return RetrofitClient.create(baseUrl, service);
    }

    /** Same as {@link #create}. */
    @SuppressWarnings("rawtypes")
    public static <T> T putAndCreate(Map params, String key, Object value, String baseUrl, Class<T> service) {
        return create(params, key, value, baseUrl, service);
    }

    /** Same as {@link #create}. */
    @SuppressWarnings("rawtypes")
    public static <T> T createWithParam(Map params, String key, Object value, String baseUrl, Class<T> service) {
        return create(params, key, value, baseUrl, service);
    }

    /** Same as {@link #create}. */
    @SuppressWarnings("rawtypes")
    public static <T> T putParamAndCreate(Map params, String key, Object value, String baseUrl, Class<T> service) {
        return create(params, key, value, baseUrl, service);
    }
}
