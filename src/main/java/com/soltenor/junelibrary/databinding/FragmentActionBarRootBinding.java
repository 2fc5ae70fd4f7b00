/*
 * Binding for the fragment action bar layout. Only the root ConstraintLayout is kept, as root,
 * which BaseFragment shows or hides; the title and the two image views are passed in but not
 * stored.
 */
package com.soltenor.junelibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentActionBarRootBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public FragmentActionBarRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionTitle, ImageView ivLeftAction, ImageView ivRightAction,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

}
