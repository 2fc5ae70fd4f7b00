package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * DataBindingUtil under the name the popups use; it hands on to {@link BindingInflater}.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return BindingInflater.inflate(inflater, layoutId, parent, attachToParent);
    }

    /** Binds the views added to parent from index startChildren on (DataBindingUtil.bindToAddedViews). */
    public static <T extends ViewDataBinding> T bindAddedViews(DataBindingComponent component, ViewGroup parent,
                                                               int startChildren, int layoutId) {
        return BindingInflater.bindToAddedViews(component, parent, startChildren, layoutId);
    }
}
