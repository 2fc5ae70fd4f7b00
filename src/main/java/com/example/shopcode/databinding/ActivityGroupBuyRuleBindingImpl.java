/*
 * Binds a layout that has no binding expressions. It looks up the container, title and list views
 * by id, passes them to the parent, and registers itself on the root. Its single dirty bit only
 * tracks whether the initial pass has run, and executeBindings just clears it.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.example.shopcode.R;

public class ActivityGroupBuyRuleBindingImpl extends ActivityGroupBuyRuleBinding {

  /**
   * The ids map to slots 1 through 3 of the array, and slot 0 is the root view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.recycler_view_5df, 3);
  }

  public ActivityGroupBuyRuleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 4 matches slots 0 to 3. The constructor then reads slot 1 as the container, slot 3 as
    // the list and slot 2 as the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }
  private ActivityGroupBuyRuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
    );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Only bit 0x1 exists here, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
