package unnamed;

import android.util.Log;

import com.soltenor.junelibrary.base.GlobalApplication;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each call (method, URL, status, time) to logcat under tag "http" and keeps the line in
 * {@link GlobalApplication#tags}, the list that the debug bridge screen shows. The list keeps the
 * latest {@link #MAX_LINES} lines.
 */
public class LoggingInterceptor implements Interceptor {

    public static final String TAG = "http";
    public static final int MAX_LINES = 200;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            record(request.method() + " " + request.url() + " failed: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        record(request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + " ms)");
        return response;
    }

    private static void record(String line) {
        Log.d(TAG, line);
        List<String> tags = GlobalApplication.tags;
        synchronized (tags) {
            tags.add(line);
            while (tags.size() > MAX_LINES) {
                tags.remove(0);
            }
        }
    }
}
