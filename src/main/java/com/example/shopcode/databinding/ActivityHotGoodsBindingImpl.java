/*
 * Finds a list screen's views, registers itself on the root view, and pushes the click listener
 * onto the list layout and a text view whenever its dirty bitmask calls for it. The constructor
 * sets the initial bit and requests a rebind. setClickListener sets the listener bit.
 * executeBindings consumes both bits under the object lock before it touches any view.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.m7.imkfsdk.R;


public class ActivityHotGoodsBindingImpl extends ActivityHotGoodsBinding {

  /**
   * Only the list, name and tips views are found by id, at slots 3 to 5. Slots 1 and 2 hold the
   * two clickable views, and slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.tv_tips, 5);
  }

  public ActivityHotGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private ActivityHotGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5] /* tv_tips */
        , (android.widget.TextView) bindings[4]
    );
    // Clears the binding tags of the two clickable views and the root once they have been located.
    this.listLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.makeText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules the first binding pass, which sees bit 0x2 and sets the listener on both views.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // Example: a fresh binding has mask 0x2, so the first pass sets the current listener, possibly
    // null, on both views. After that, only a setClickListener call (bit 0x1) causes them to be
    // set again.
    if ((dirtyFlags & 0x3L) != 0) {
      this.listLayout.setOnClickListener(clickListener);
      this.makeText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
