package unnamed;

import java.util.Map;

/**
 * Puts one parameter into a request's parameter map and makes the API interface for the base URL
 * (see {@link RetrofitHelper#create}).
 */
public final class ApiServiceFactory {

    private ApiServiceFactory() {
    }

    @SuppressWarnings("rawtypes")
    public static <T> T create(Map params, String key, Object value, String baseUrl, Class<T> service) {
        return RetrofitHelper.create(params, key, value, baseUrl, service);
    }
}
