package unnamed;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;
import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.DefaultLogger;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The state that ARouter's internal launcher (_ARouter) keeps, as MyApplication reads and writes
 * it during start-up. The defaults are _ARouter's own: a logger tagged "ARouter::" and ARouter's
 * default pool.
 */
public final class RouterCore {

    public static ILogger logger = new DefaultLogger(Consts.TAG);

    public static volatile boolean hasInit;

    public static ThreadPoolExecutor executor = DefaultPoolExecutor.getInstance();

    public static Handler mainHandler;

    public static Context context;

    public static InterceptorService interceptorService;

    private RouterCore() {
    }
}
