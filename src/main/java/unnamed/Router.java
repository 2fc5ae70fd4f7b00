package unnamed;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's name for ARouter's launcher. It keeps the two static flags that MyApplication sets
 * while it runs the init sequence, and hands every navigation on to the real ARouter.
 */
public final class Router {

    /**
     * Set by MyApplication once RouteRegistry.init has run; it guards the init sequence.
     */
    public static volatile boolean hasInit;

    public static ILogger logger;

    private Router() {
    }

    /**
     * The real launcher, so build(path), navigation(Class) and inject go straight to ARouter. It
     * throws ARouter's InitException until RouteRegistry.init has initialised ARouter.
     */
    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
