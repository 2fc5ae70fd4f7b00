package unnamed;

/**
 * Marks an adapter of BaseRecyclerViewAdapterHelper as having a load-more module, so that
 * {@code getLoadMoreModule()} works on it.
 */
public interface LoadMoreSupport extends com.chad.library.adapter.base.module.LoadMoreModule {
}
