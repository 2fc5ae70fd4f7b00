/*
 * Binds a layout whose only mapped view is its RelativeLayout root. The layout has no expressions,
 * so a binding pass only clears the single dirty bit.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding {

  public ActivityIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A null id map and length 1 mean that only the root slot is filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
  }
  private ActivityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Marks the initial pass as pending. hasPendingBindings stays true until executeBindings
        // resets the mask to 0.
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
