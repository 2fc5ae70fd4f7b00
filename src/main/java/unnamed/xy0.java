package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Child-view tap listener of BaseRecyclerViewAdapterHelper whose implementations name the callback
 * {@code g}; the library's {@code onItemChildClick} hands on to it.
 */
public interface xy0 extends com.chad.library.adapter.base.listener.OnItemChildClickListener {

    void g(BaseQuickAdapter<?, ?> adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        g(adapter, view, position);
    }
}
