/*
 * Binds the search layout's views and marks the root with this binding. With no variables, a
 * binding pass only clears the dirty flag. The public constructor has mapBindings fill eight slots
 * using the id table, and the private one casts them into the superclass constructor call.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Maps seven view ids to slots 1 to 7. Slot 0 is the root, which is why mapBindings below is
     * asked for 8 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.relative_top, 2);
        sViewsWithIds.put(R.id.input_search, 3);
        sViewsWithIds.put(R.id.text_cancel, 4);
        sViewsWithIds.put(R.id.image_back, 5);
        sViewsWithIds.put(R.id.flow_tags, 6);
        sViewsWithIds.put(R.id.recycler_results, 7);
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 2 (relative_top) goes first as
        // relativeTop, and slot 1 (layout_content) goes fourth as layoutContent.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.example.shopcode.views.autoFlowLayout.AutoFlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Value 1 marks a first pass as pending. executeBindings only resets it to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
