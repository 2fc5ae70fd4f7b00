/*
 * Binds a layout of four image and text pairs to the typed fields of
 * ActivityDetailMoreInfoBinding; the layout has no bound expressions. The public constructor gets
 * a nine-slot view array from mapBindings, and the private one casts slots 1 to 8 into the
 * superclass and schedules one bind. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings turns false after that pass.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.hjq.shape.R;


public class ActivityDetailMoreInfoBindingImpl extends ActivityDetailMoreInfoBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is not listed, so mapBindings can only
     * find the view there by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.shopcode.R.id.iv1, 1);
        sViewsWithIds.put(com.example.shopcode.R.id.text, 2);
        sViewsWithIds.put(com.example.shopcode.R.id.iv2, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(com.example.shopcode.R.id.iv3, 5);
        sViewsWithIds.put(com.example.shopcode.R.id.text3, 6);
        sViewsWithIds.put(com.example.shopcode.R.id.iv4, 7);
        sViewsWithIds.put(com.example.shopcode.R.id.text4, 8);
    }

    public ActivityDetailMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the highest listed slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }
    private ActivityDetailMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts take images from the odd slots
        // (1, 3, 5, 7) and texts from the even ones (2, 4, 6, 8).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library's lookup from the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has already made the flags all ones, and this leaves only
                // one bit for the first pass to clear.
                mDirtyFlags = 0x1L;
        }
        // schedule the first bind
        requestRebind();
    }

    // reports whether a bind is still pending
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no bound expressions, so applying bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a bind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
