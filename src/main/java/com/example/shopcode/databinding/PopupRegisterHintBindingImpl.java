/*
 * Maps a hint popup's container, close image and two text views into slots and passes them to the
 * parent in its order. A lock-guarded dirty word marks one bind as pending after construction. The
 * scheduled bind sets no view values and only clears the word.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupRegisterHintBindingImpl extends PopupRegisterHintBinding  {

    /**
     * Slots 1 to 4 come from ids and slot 0 is the root ConstraintLayout, so the array size is 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.tv_content_799, 2);
        viewIds.put(R.id.tv_title_831, 3);
        viewIds.put(R.id.iv_close, 4);
    }

    public PopupRegisterHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIds));
    }
    /**
     * Slot 4 is the close image and slots 2 and 3 are the content and title texts. Keep these
     * indexes matched to viewIds.
     */
    private PopupRegisterHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) viewIds[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) viewIds[4]
            , (android.widget.TextView) viewIds[2]
            , (android.widget.TextView) viewIds[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) viewIds[0]).setTag(null);
        // Links the root view back to this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Set after super returned and after the field initializer, so 2 is the value in effect.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Defers the bind until executeBindings is scheduled.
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
        // Resetting to 0 makes hasPendingBindings false until flags are set again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
