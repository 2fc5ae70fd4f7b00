/*
 * Maps a 2-slot array with the web view at slot 1 and binds nothing else. setClickListener ignores
 * its argument, and executeBindings only clears the flags, so hasPendingBindings turns false after
 * one pass.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityCompnayCertBindingImpl extends ActivityCompnayCertBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cert_web_view, 1);
    }

    public ActivityCompnayCertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and cert_web_view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private ActivityCompnayCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // this layout binds no click listener
    }

    @Override
    public void executeBindings() {
        // Nothing is applied, but zeroing the flags still matters: until this runs,
        // hasPendingBindings stays true because of the constructor's 0x2L.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
