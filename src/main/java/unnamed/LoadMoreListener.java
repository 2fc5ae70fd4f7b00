package unnamed;

/**
 * Load-more callback of BaseRecyclerViewAdapterHelper; set with
 * {@code getLoadMoreModule().setOnLoadMoreListener}.
 */
public interface LoadMoreListener extends com.chad.library.adapter.base.listener.OnLoadMoreListener {
}
