package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.shopcode.views.home_tab.tab_view.FragmentPackage;
import com.example.shopcode.views.home_tab.tab_view.MenuTabInfo;
import com.google.gson.JsonParseException;

import io.reactivex.exceptions.Exceptions;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns request failures into the short text shown to the user, rethrows fatal errors, and makes
 * the main screen's tab packages from their ARouter paths.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /**
     * The user-facing text for a failed request: connection and timeout problems, HTTP status
     * errors and unreadable answers get a fixed text; anything else shows its own message.
     */
    public static String getErrorMessage(Throwable error) {
        if (error == null) {
            return "请求失败";
        }
        if (error instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        }
        if (error instanceof SSLException) {
            return "网络安全连接失败";
        }
        if (error instanceof HttpException) {
            return "服务器异常（" + ((HttpException) error).code() + "）";
        }
        if (error instanceof JsonParseException) {
            return "数据解析失败";
        }
        String message = error.getMessage();
        return message == null || message.isEmpty() ? "请求失败" : message;
    }

    /** Same as {@link #getErrorMessage(Throwable)}. */
    public static String getMessage(Throwable error) {
        return getErrorMessage(error);
    }

    /** Same as {@link #getErrorMessage(Throwable)}. */
    public static String describe(Throwable error) {
        return getErrorMessage(error);
    }

    /** Same as {@link #getErrorMessage(Throwable)}. */
    public static String messageOf(Throwable error) {
        return getErrorMessage(error);
    }

    /** Rethrows errors no code should catch (VirtualMachineError, ThreadDeath, LinkageError). */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * Called for an error thrown by an observer's onError, before it is passed on as undeliverable:
     * a fatal one is rethrown at once.
     */
    public static void report(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** The tab package for a main-screen tab: the fragment class routed at the tab's path, with the tab. */
    @SuppressWarnings("unchecked")
    public static FragmentPackage<MenuTabInfo> createPackage(MenuTabInfo tab) {
        Postcard postcard = ARouter.getInstance().build(tab.path);
        LogisticsCenter.completion(postcard);
        Class<?> destination = postcard.getDestination();
        if (destination == null || !Fragment.class.isAssignableFrom(destination)) {
            throw new IllegalStateException("No fragment is routed at " + tab.path);
        }
        return new FragmentPackage<>((Class<? extends Fragment>) destination, tab);
    }
}
