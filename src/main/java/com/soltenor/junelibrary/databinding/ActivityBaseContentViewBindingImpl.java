/*
 * Concrete binding for the base content layout, built by the mapper after a tag check. mapBindings
 * fills a three-slot array: the root at 0, action_bar_layout at 1 and content_container at 2. The
 * constructor passes these to the parent, clears the root's tag and stores itself under the
 * dataBinding tag id. dirtyFlags is set to 1 so requestRebind schedules one pass, and
 * executeBindings only resets it to 0.
 */
package com.soltenor.junelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.R;
import com.soltenor.junelibrary.widget.RootLinearLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityBaseContentViewBindingImpl extends ActivityBaseContentViewBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_bar_layout, 1);
    sViewsWithIds.put(R.id.content_container, 2);
  }

  public long dirtyFlags = -1L;

  public ActivityBaseContentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }

  private ActivityBaseContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RootLinearLayout) bindings[0],
        (FrameLayout) bindings[2]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

}
