/*
 * Concrete binding for the activity action bar layout, built by the mapper when the root view's
 * tag matches. The static table gives each child with an id a slot. mapBindings fills a six-slot
 * array with the root at slot 0, and the private constructor casts each slot to its view type.
 * executeBindings sets no view values and only clears dirtyFlags, so hasPendingBindings is true
 * only until the first binding pass.
 */
package com.soltenor.junelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.R;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

import androidx.databinding.DataBindingComponent;

public class ActivityActionBarRootBindingImpl extends ActivityActionBarRootBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The constructor sets this to 0x1 to mark one pending pass, requestRebind schedules that pass,
   * and executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.action_back, 1);
    sViewsWithIds.put(R.id.toolbar_log, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.iv_right_action, 4);
    sViewsWithIds.put(R.id.text_right, 5);
  }

  public ActivityActionBarRootBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the root plus the five ids above; each slot number in the table must stay below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }

  private ActivityActionBarRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[4],
        (NoMultiClickTextView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[2],
        (TextView) bindings[3]);
    // Clears the layout tag the mapper checked, then stores this binding on the root under the
    // dataBinding tag id, so the view can be mapped back to its binding.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // dirtyFlags is read and written under this lock, both here and in executeBindings and
    // hasPendingBindings.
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
