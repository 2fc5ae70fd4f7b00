/*
 * Maps a hint popup's four child views and its outer ConstraintLayout into a slot array. The
 * parent receives them in its own parameter order. A dirty-flag word, guarded by the instance
 * lock, makes the first scheduled bind pending, and that bind only clears the word.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupLeftPayHintBindingImpl extends PopupLeftPayHintBinding  {

    /**
     * Ids fill slots 1 to 4 and slot 0 is the root layout, so mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.beian_label, 1);
        viewIds.put(R.id.tv_content, 2);
        viewIds.put(R.id.tv_cancel, 3);
        viewIds.put(R.id.tv_join_cart, 4);
    }

    public PopupLeftPayHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    /**
     * Slot 3 becomes tv_cancel, slot 2 tv_content, slot 4 tv_join_cart and slot 1 tv_title, so
     * viewIds and this list must change together.
     */
    private PopupLeftPayHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) viewIds[3]
            , (android.widget.TextView) viewIds[2]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) viewIds[4]
            , (android.widget.TextView) viewIds[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) viewIds[0]).setTag(null);
        // Records this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // The all-ones field default has already been applied here, and 2 replaces it as the
        // pending marker.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Requests a later executeBindings rather than binding inline.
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
        // Clears every flag under the lock, and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
