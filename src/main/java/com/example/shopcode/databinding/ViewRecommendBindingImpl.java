/*
 * Maps a list section's status view, region, label and RecyclerView into 5 slots and passes them
 * to the parent. The parent keeps the list and status view as fields. A lock-guarded dirty word
 * marks one bind as pending, and that bind sets no view values and only zeroes the word.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ViewRecommendBindingImpl extends ViewRecommendBinding  {

    /**
     * Ids take slots 1 to 4. Slot 0 holds the root, cast below to LinearLayout rather than
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_status, 1);
        viewIds.put(R.id.recommend_region, 2);
        viewIds.put(R.id.beian_label, 3);
        viewIds.put(R.id.recommend_list, 4);
    }

    public ViewRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    /**
     * Slot 4 is the list, slot 2 the region, slot 3 the label and slot 1 the status view, in the
     * parent's parameter order.
     */
    private ViewRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) viewIds[4]
            , (android.widget.LinearLayout) viewIds[2]
            , (android.widget.TextView) viewIds[3]
            , (android.view.View) viewIds[1]
            );
        ((android.widget.LinearLayout) viewIds[0]).setTag(null);
        // Makes the root view lead back to this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // 1 replaces the all-ones initializer and keeps hasPendingBindings true until the first
        // bind.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
