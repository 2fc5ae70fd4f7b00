package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingComponent;

/**
 * Binds one click listener to primaryButton and topLeftText; the other views are never updated.
 */
public class ActivityFriendPayBindingImpl extends ActivityFriendPayBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array. Slots 0, 1 and 2 have no entry
    // here; 1 and 2 are the two views whose tags are cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362735, 3);
    sViewsWithIds.put(2131361966, 4);
    sViewsWithIds.put(2131362607, 5);
    sViewsWithIds.put(2131362730, 6);
    sViewsWithIds.put(2131363716, 7);
    sViewsWithIds.put(2131363891, 8);
    sViewsWithIds.put(2131363836, 9);
    sViewsWithIds.put(2131362155, 10);
    sViewsWithIds.put(2131363852, 11);
    sViewsWithIds.put(2131363678, 12);
    sViewsWithIds.put(2131364043, 13);
    sViewsWithIds.put(2131363283, 14);
    sViewsWithIds.put(2131362191, 15);
    sViewsWithIds.put(2131362835, 16);
    sViewsWithIds.put(2131363352, 17);
    sViewsWithIds.put(2131363917, 18);
    sViewsWithIds.put(2131363916, 19);
  }

  public ActivityFriendPayBindingImpl(@Nullable BindingComponent bindingComponent, @NonNull View root) {
    // 20 is one past the highest slot used, which is 19.
    this(bindingComponent, root, g(bindingComponent, root, 20, sViewsWithIds));
  }
  private ActivityFriendPayBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.example.shopcode.views.CircleImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.example.shopcode.views.CircleImageView) bindings[17]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.example.shopcode.views.font.DingTextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (com.example.shopcode.views.font.DingTextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[13]
    );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.primaryButton.setTag(null);
    this.topLeftText.setTag(null);
    // Keyed tag that holds this binding on its root, separate from the plain tags cleared above.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Bit 0x2 marks the first bind, so executeBindings applies the listener even if
        // setClickListener is never called. It replaces the all-ones field initializer.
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
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Set under the lock so a concurrent executeBindings either sees this bit or leaves it for
      // the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear together, so bits set after this point survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // 0x3 covers the listener bit and the first-bind bit; either one reapplies the listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.primaryButton.setOnClickListener(clickListener);
      this.topLeftText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
