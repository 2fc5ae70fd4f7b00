package com.example.shopcode.databinding;

import android.view.View;

import com.hjq.shape.R;

import unnamed.DataBindingComponent;

public class LayoutFragmentHomeBindingImpl extends LayoutFragmentHomeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363164, 1);
        sViewsWithIds.put(2131361953, 2);
        sViewsWithIds.put(2131362180, 3);
        sViewsWithIds.put(2131361956, 4);
        sViewsWithIds.put(2131362732, 5);
        sViewsWithIds.put(2131362590, 6);
        sViewsWithIds.put(2131363850, 7);
        sViewsWithIds.put(2131362171, 8);
        sViewsWithIds.put(2131362733, 9);
        sViewsWithIds.put(2131362592, 10);
        sViewsWithIds.put(2131363545, 11);
        // This key comes from com.hjq.shape.R instead of a literal id, unlike every other entry in
        // the table.
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(2131363289, 13);
        sViewsWithIds.put(2131362168, 14);
        sViewsWithIds.put(2131362734, 15);
        sViewsWithIds.put(2131362593, 16);
        sViewsWithIds.put(2131363546, 17);
        sViewsWithIds.put(2131362782, 18);
        sViewsWithIds.put(2131363284, 19);
        sViewsWithIds.put(2131362777, 20);
        sViewsWithIds.put(2131363952, 21);
    }
    /**
     * Starts with every bit set. The constructor replaces it with 0x2 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public LayoutFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 22 is one more than the highest index (21) in sViewsWithIds, so reads of
        // indexes 0 to 21 stay in range.
        this(bindingComponent, root, g(bindingComponent, root, 22, sViewsWithIds));
    }
    private LayoutFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match both the view type at each index and the parameter order. For example,
        // topBanner is bindings[2] and menuLayout is bindings[0].
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // menuLayout holds bindings[0], the index not listed in sViewsWithIds.
        this.menuLayout.setTag(null);
        // The key is written out in full because the imported R is com.hjq.shape.R.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // No values are bound in this layout, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
