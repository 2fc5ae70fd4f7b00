package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes and keeps one Retrofit per base URL, all sharing one OkHttp client (token, common
 * headers, server-code watching and logging interceptors), the Gson converter and the
 * {@link ApiCall} call adapter.
 * <p>
 * When the system property {@value #BASE_URL_PROPERTY} is set (for example
 * {@code http://127.0.0.1:8080/}), each Retrofit made on first use of a URL that the code names
 * uses it as its base URL instead, so that those calls go to that server. A Retrofit made by
 * {@link #createRetrofit(String)} and put by hand (BridgeActivity) keeps the URL it was given.
 */
public final class RetrofitBuilder {

    public static final String BASE_URL_PROPERTY = "shop.api.base";

    public static final Converter.Factory converterFactory = GsonConverterFactory.create(GsonProvider.gson());
    public static final CallAdapter.Factory callAdapterFactory = ApiCallAdapterFactory.create();

    private static volatile RetrofitBuilder instance;
    private static volatile OkHttpClient client;

    /** Retrofit per base URL as the code names it. BridgeActivity replaces entries by hand. */
    public final Map<String, Retrofit> retrofitMap = new ConcurrentHashMap<>();

    private RetrofitBuilder() {
    }

    public static RetrofitBuilder getInstance() {
        if (instance == null) {
            synchronized (RetrofitBuilder.class) {
                if (instance == null) {
                    instance = new RetrofitBuilder();
                }
            }
        }
        return instance;
    }

    /** Same as {@link #getInstance()}. */
    public static RetrofitBuilder builder() {
        return getInstance();
    }

    /** The base URL to use for a URL the code names: the system property if set, else the URL. */
    public static String resolveBaseUrl(String url) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        return override == null || override.trim().isEmpty() ? url : override.trim();
    }

    /** The shared OkHttp client of every Retrofit made here. */
    public static OkHttpClient client() {
        if (client == null) {
            synchronized (RetrofitBuilder.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .addInterceptor(new TokenInterceptor())
                            .addInterceptor(new CommonParamInterceptor())
                            .addInterceptor(new ErrorInterceptor())
                            .addInterceptor(new LoggingInterceptor())
                            .connectTimeout(30L, TimeUnit.SECONDS)
                            .readTimeout(30L, TimeUnit.SECONDS)
                            .writeTimeout(30L, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** A new Retrofit for the URL as given. */
    public static Retrofit createRetrofit(String url) {
        return new Retrofit.Builder()
                .client(client())
                .baseUrl(url)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    /** The kept Retrofit for the URL, made on first use (for the {@value #BASE_URL_PROPERTY} override, if set). */
    public Retrofit getRetrofit(String url) {
        return retrofitMap.computeIfAbsent(url, named -> createRetrofit(resolveBaseUrl(named)));
    }

    /** Same as {@link #getRetrofit(String)}. */
    public Retrofit baseUrl(String url) {
        return getRetrofit(url);
    }

    /** Same as {@link #getRetrofit(String)}. */
    public Retrofit build(String url) {
        return getRetrofit(url);
    }

    /** Same as {@link #getRetrofit(String)}. */
    public Retrofit withBaseUrl(String url) {
        return getRetrofit(url);
    }
}
