package unnamed;

/**
 * Makes an API interface for a base URL, through {@link RetrofitBuilder}'s kept Retrofit.
 */
public final class RetrofitClient {

    private RetrofitClient() {
    }

    public static <T> T create(String baseUrl, Class<T> service) {
        return RetrofitBuilder.getInstance().getRetrofit(baseUrl).create(service);
    }
}
