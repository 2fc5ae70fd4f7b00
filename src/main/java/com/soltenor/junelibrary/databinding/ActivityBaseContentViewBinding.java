/*
 * Binding for the activity base content layout. It keeps only the root RootLinearLayout as
 * rootLayout; the action bar and content FrameLayouts passed in are not stored, so callers find
 * them by id, as BaseActivity does.
 */
package com.soltenor.junelibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.widget.RootLinearLayout;

public abstract class ActivityBaseContentViewBinding extends ViewDataBinding {

  public final RootLinearLayout rootLayout;

  public ActivityBaseContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionBarLayout, RootLinearLayout root, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }

}
