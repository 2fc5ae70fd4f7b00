/*
 * Locates the layout's views, registers itself on the root CoordinatorLayout, and sets one click
 * listener on four views when its dirty bitmask calls for it. Construction marks the initial pass,
 * and setClickListener marks a listener change. executeBindings copies and clears the mask under
 * the object lock, then applies the listener outside that lock.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.example.shopcode.R;

public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding {

  /**
   * The ids fill slots 5 to 15. Slots 1 to 4 are the four views that receive the listener, and
   * slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 5);
    sViewsWithIds.put(R.id.address_layout, 6);
    sViewsWithIds.put(R.id.tv_all2_wx, 7);
    sViewsWithIds.put(R.id.tv_code, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.order_num_text, 10);
    sViewsWithIds.put(R.id.logistics_company_list, 11);
    sViewsWithIds.put(R.id.ll_405, 12);
    sViewsWithIds.put(R.id.title_text_7f3, 13);
    sViewsWithIds.put(R.id.logo_image, 14);
    sViewsWithIds.put(R.id.recycler_view_5db, 15);
  }

  public ActivityLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 16 covers slots 0 to 15, which is one more than the largest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sViewsWithIds));
  }
  private ActivityLogisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.webkit.WebView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[9]
    );
    // Clears the binding tags of the four listener targets and the root after lookup.
    this.companyLayout.setTag(null);
    this.logisticsCompanyImage.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    this.tvLine.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Leaves only the initial-pass bit, overwriting the all-ones field initializer that runs
        // when super returns.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks with field id 1 before scheduling the rebind.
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
    // Either bit applies the listener to all four views. Example: the constructor leaves 0x2, so
    // the first pass sets them, with null if no listener has been given. A later setClickListener
    // leaves 0x1, and the same four views get the new listener. With mask 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.companyLayout.setOnClickListener(clickListener);
      this.logisticsCompanyImage.setOnClickListener(clickListener);
      this.nameText.setOnClickListener(clickListener);
      this.tvLine.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
