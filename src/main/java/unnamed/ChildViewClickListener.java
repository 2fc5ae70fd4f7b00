package unnamed;

/**
 * Tap on a child view of a BaseRecyclerViewAdapterHelper row (set with
 * {@code setOnItemChildClickListener}); implemented by the cart screen for its rows.
 */
public interface ChildViewClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
