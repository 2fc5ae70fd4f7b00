/*
 * Concrete binding for the fragment action bar layout, built by the mapper when the tag matches.
 * mapBindings fills four slots: the root at 0, iv_left_action at 1, action_title at 2 and
 * iv_right_action at 3. The constructor hands these to the parent in its parameter order: title,
 * left, right, root. dirtyFlags is set to 1 on construction, and executeBindings resets it to 0
 * without touching any view.
 */
package com.soltenor.junelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.R;

import androidx.databinding.DataBindingComponent;

public class FragmentActionBarRootBindingImpl extends FragmentActionBarRootBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_left_action, 1);
    sViewsWithIds.put(R.id.action_title, 2);
    sViewsWithIds.put(R.id.iv_right_action, 3);
  }

  public FragmentActionBarRootBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }

  private FragmentActionBarRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1],
        (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
    // Removes the layout tag used for the mapper's check and records this binding on the root
    // under the dataBinding id.
    this.root.setTag(null);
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
