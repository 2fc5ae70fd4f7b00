package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import unnamed.sn;

/**
 * Binding with no variables. Nothing is copied into views, so a() only clears the pending state.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Slots 1 to 7 each have one key. Slot 0 is the root ConstraintLayout, so the count passed
     * below is 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363135, 1);
        sViewsWithIds.put(2131362225, 2);
        sViewsWithIds.put(2131363320, 3);
        sViewsWithIds.put(2131363732, 4);
        sViewsWithIds.put(2131362627, 5);
        sViewsWithIds.put(2131362487, 6);
        sViewsWithIds.put(2131363331, 7);
    }

    public ActivitySearchBindingImpl(sn bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 8, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(sn bindingComponent, View root, Object[] bindings) {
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
        // 1L replaces the all-ones initializer, marking one pending pass that a() then clears.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        i();
    }

    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
