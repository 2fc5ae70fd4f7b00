package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the login token of {@link LoginManager} with every request, as the "token" header. A
 * logged-out user sends none.
 */
public class TokenInterceptor implements Interceptor {

    public static final String HEADER = "token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = LoginManager.getInstance().getToken();
        if (token.isEmpty() || request.header(HEADER) != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(HEADER, token).build());
    }
}
