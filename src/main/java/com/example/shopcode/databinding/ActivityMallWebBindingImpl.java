/*
 * Finds the WebView by id and registers itself on the RelativeLayout root. It keeps a single dirty
 * bit that only tracks the initial pass, since the layout has no expressions.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.example.shopcode.R;

public class ActivityMallWebBindingImpl extends ActivityMallWebBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The cert_web_view id maps to slot 1; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cert_web_view, 1);
  }

  public ActivityMallWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 2 covers slot 0, the root, and slot 1, the WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
  }
  private ActivityMallWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
    );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Stays pending until the first executeBindings resets the mask to 0.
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
