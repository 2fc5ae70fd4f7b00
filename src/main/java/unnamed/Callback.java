package unnamed;

/**
 * Pull-to-refresh listener of the dispatchers (CallbackDispatcher, CallbackDispatcher2): SmartRefreshLayout's
 * {@link com.scwang.smartrefresh.layout.listener.OnRefreshListener}, set with {@code setOnRefreshListener}.
 */
public interface Callback extends com.scwang.smartrefresh.layout.listener.OnRefreshListener {
}
