package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout resource id to the binding class of that layout (androidx.databinding.DataBinderMapper
 * of the Data Binding runtime). Each module has one; collectDependencies names the mappers of the
 * modules it depends on.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Returns the binding for a layout with several root views (a merge layout), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id for a "layout/..._0" tag, or 0 if unknown. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** Returns the name of a BR id, or null if unknown. */
    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
