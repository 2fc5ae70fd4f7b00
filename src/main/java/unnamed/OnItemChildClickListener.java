package unnamed;

/**
 * Child-view tap listener of BaseRecyclerViewAdapterHelper; set with
 * {@code setOnItemChildClickListener}. Only views registered with {@code addChildClickViewIds}
 * report taps.
 */
public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
