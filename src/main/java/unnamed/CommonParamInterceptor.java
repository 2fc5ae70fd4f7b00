package unnamed;

import android.content.Context;

import com.soltenor.junelibrary.base.GlobalApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds what every request carries about the client: the "platform" header ("android") and the
 * "version" header (the app's version name, when the application is up).
 */
public class CommonParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("platform", "android");
        Context context = GlobalApplication.instance;
        if (context != null) {
            String version = AppInfoUtil.getVersionName(context);
            if (!version.isEmpty()) {
                builder.header("version", version);
            }
        }
        return chain.proceed(builder.build());
    }
}
