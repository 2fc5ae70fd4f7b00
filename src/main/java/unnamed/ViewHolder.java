package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Caches the child lookups of one item view (such as a bottom tab).
 */
public final class ViewHolder {

    private static final Map<View, ViewHolder> HOLDERS = new WeakHashMap<>();

    private final View root;
    private final SparseArray<View> views = new SparseArray<>();

    private ViewHolder(View root) {
        this.root = root;
    }

    /** The holder of root, made on first use. */
    public static synchronized ViewHolder of(View root) {
        ViewHolder holder = HOLDERS.get(root);
        if (holder == null) {
            holder = new ViewHolder(root);
            HOLDERS.put(root, holder);
        }
        return holder;
    }

    /** Same as {@link #of(View)}. */
    public static ViewHolder get(View root) {
        return of(root);
    }

    /** The child with this id, or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = root.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    /** Same as {@link #findView(int)}. */
    public <T extends View> T getView(int id) {
        return findView(id);
    }
}
