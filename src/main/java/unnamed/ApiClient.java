package unnamed;

/**
 * Another entry to {@link RetrofitBuilder}: {@code getInstance().withBaseUrl(url)} gives its kept
 * Retrofit for the URL.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static RetrofitBuilder getInstance() {
        return RetrofitBuilder.getInstance();
    }
}
