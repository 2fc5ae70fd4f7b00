/*
 * Maps a home screen's twelve views into typed fields and attaches one click listener to four of
 * them through a dirty-flag bitmask. The constructor untags slots 0 to 4, registers on the root
 * and marks all dirty. setClickListener sets the listener bit, and executeBindings clears the
 * flags under the lock and applies the listener.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 5 to 11, and slots 0 to 4 come from binding tags. For example,
        // background_image lands in slot 10, which becomes ivTopBg, and header_image lands in slot
        // 11, which becomes bannerImage.
        sViewsWithIds.put(R.id.banner_image, 5);
        sViewsWithIds.put(R.id.first_text, 6);
        sViewsWithIds.put(R.id.first_image, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.home_recycler_view, 9);
        sViewsWithIds.put(R.id.background_image, 10);
        sViewsWithIds.put(R.id.header_image, 11);
    }
    // 0x1: click listener changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as secondLayout; slots 6 and 7 are passed for the two
        // arguments the superclass does not keep.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (GifImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (TextView) bindings[7]
            );
        
        // These five are exactly slots 0 to 4, the ones mapBindings found by tag; the id-mapped
        // views are left untouched.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.messageIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        
        // Written before the bit is set, so a pass that sees the bit reads this listener or a
        // newer one.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // After construction the flags are 0x2, which is nonzero under 0x3, so the four views get
        // mClickListener even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLayout.setOnClickListener(clickListener);
            this.thirdLayout.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.messageIcon.setOnClickListener(clickListener);
        }
    }
}
