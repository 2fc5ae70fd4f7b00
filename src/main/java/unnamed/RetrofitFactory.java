package unnamed;

/**
 * Another entry to {@link RetrofitBuilder}: {@code getInstance().withBaseUrl(url)} and
 * {@code builder().baseUrl(url)} give its kept Retrofit for the URL.
 */
public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    public static RetrofitBuilder getInstance() {
        return RetrofitBuilder.getInstance();
    }

    public static RetrofitBuilder builder() {
        return RetrofitBuilder.getInstance();
    }
}
