/*
 * Binds the set-login-password layout and applies one click listener to its two show-password
 * icons. mapBindings fills ten slots. The private constructor casts them into the superclass
 * fields, clears tags, tags the root and schedules a pass with bit 1 set. setClickListener sets
 * bit 0 and requests a rebind, and executeBindings snapshots and clears the flags under the lock
 * before applying the listener.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ActivitySetLoginPasswordBindingImpl extends ActivitySetLoginPasswordBinding {

    /**
     * Slots 3 to 9 come from ids. Slots 1 and 2 are absent from the table; they are filled from
     * tagged views, namely the two icons whose tags are cleared below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_confirm_password, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_old_password, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }

    public ActivitySetLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private ActivitySetLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 4 (et_password) is passed
        // before slot 3 (et_confirm_password).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[9]
            );
        this.ivShowPassword.setTag(null);
        this.ivShowConfirmPassword.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 1 alone (value 2) still passes the 0x3 test, so the first pass sets whatever
            // mClickListener holds.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a listener set during this pass
        // schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerCopy = mClickListener;
        // Only the two icons receive the listener; tvSubmit and tvSave are left as they are. For
        // example, flags are 1 after setClickListener, and 1 & 3 = 1, so both icons get it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivShowPassword.setOnClickListener(clickListenerCopy);
            this.ivShowConfirmPassword.setOnClickListener(clickListenerCopy);
        }
    }
    // dirty flag: bit 0 = click listener changed, bit 1 = full rebind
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

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks of id 1 before super.requestRebind schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
