package unnamed;

/**
 * Row-tap listener of BaseRecyclerViewAdapterHelper; set with {@code setOnItemClickListener}.
 */
public interface Action extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
