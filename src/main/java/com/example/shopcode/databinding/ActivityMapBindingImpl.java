/*
 * Connects a LinearLayout root to ActivityMapBinding. The constructor has mapBindings sort the
 * root and two child views into slots and passes slots 1 and 2 to the superclass as the map view
 * and the RecyclerView. It then clears the root's tag, registers itself on the root and requests a
 * rebind. executeBindings sets no view values and only resets the dirty flags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    /**
     * Maps view ids to slot numbers: map_view goes to 1 and list_view to 2. The root always takes
     * slot 0, so mapBindings is asked for three slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.tencentmap.mapsdk.maps.TextureMapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
