/*
 * Maps a notice popup's layout, close image, text views and WebView into 6 slots and passes them
 * to the parent in its order. Construction tags the root, sets dirty bit 0x2 and requests a
 * rebind. The scheduled bind clears the flags under the lock and, when bit 0x1 or 0x2 was set,
 * removes the close image's click listener.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupSystemNoticeBindingImpl extends PopupSystemNoticeBinding  {

    /**
     * Ids fill slots 2 to 5 and slot 0 is the root ConstraintLayout. Slot 1 has no id entry but is
     * cast to the close ImageView below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.constraint_notice, 2);
        viewIds.put(R.id.beian_label, 3);
        viewIds.put(R.id.cert_web_view, 4);
        viewIds.put(R.id.confirm_button, 5);
    }

    public PopupSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIds));
    }
    /**
     * Slot 4 is cast to WebView and slot 1 to ImageView, so each id's view must really be of that
     * type or the cast throws ClassCastException.
     */
    private PopupSystemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Must follow super, which is where ivClose is assigned.
        this.ivClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // 0x2 replaces the all-ones field default and is a bit matched by the 0x3 mask in
        // executeBindings.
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
    public void executeBindings() {
        // Takes a snapshot and clears the flags in one locked step. Bits set while the listener is
        // being cleared remain for the next call.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With 0x2 from construction, 0x2 & 0x3 = 2, so the first bind clears the listener and
        // later binds skip this branch while the flags stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
