/*
 * Holds the views of the about screen, found by id, and marks itself as needing one binding pass.
 * Because the layout binds no variables, that pass only clears the mark. The constructor collects
 * the views through mapBindings, passes them to ActivityAboutweBinding, tags the root with this
 * binding and asks for a rebind.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_aboutwe. It has no variables, so executeBindings only clears the flag set
 * in the constructor.
 */
public class ActivityAboutweBindingImpl extends ActivityAboutweBinding {

    /**
     * Maps each layout id to its slot in the array from mapBindings; slot 0 is the root, so the
     * seven ids take slots 1 to 7 and the casts in the constructor read those same slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cert_text, 1);
        sViewsWithIds.put(R.id.mine_version, 2);
        sViewsWithIds.put(R.id.rl_agreement_layout, 3);
        sViewsWithIds.put(R.id.rl_beian_layout, 4);
        sViewsWithIds.put(R.id.rl_intro_layout, 5);
        sViewsWithIds.put(R.id.rl_logoff_layout, 6);
        sViewsWithIds.put(R.id.rl_privacy_layout, 7);
    }

    /**
     * All ones until the constructor sets it to 0x1; executeBindings sets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutweBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ActivityAboutweBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // From here until executeBindings runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
