/*
 * Exposes the views of the activity action bar layout as public final fields for BaseActivity and
 * its subclasses. Several fields are aliases: titleBar, toolbar and root all hold the same root
 * ConstraintLayout, and back holds the toolbarLog view.
 */
package com.soltenor.junelibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.widget.NoMultiClickTextView;

public abstract class ActivityActionBarRootBinding extends ViewDataBinding {
  /** Names that the screen's code uses; each is set from one of the constructor's views. */
  public final ConstraintLayout titleBar;
  public final ConstraintLayout toolbar;

  public final LinearLayout actionBack;

  public final ImageView ivRightAction;

  public final NoMultiClickTextView textRight;

  public final ConstraintLayout root;

  public final TextView toolbarTitle;

  /** The back arrow image (the constructor's toolbarLog); ZeroBuyDetailActivity shows it. */
  public final ImageView back;

  /**
   * The parameter order differs from the field order. The Impl passes bindings[1] as actionBack,
   * [4] as ivRightAction, [5] as textRight, [0] as root, [2] as toolbarLog and [3] as
   * toolbarTitle, so a change to either list must be matched in the other.
   */
  public ActivityActionBarRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBack, ImageView ivRightAction,
      NoMultiClickTextView textRight, ConstraintLayout root, ImageView toolbarLog,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = root;
    this.toolbar = root;
    this.actionBack = actionBack;
    this.ivRightAction = ivRightAction;
    this.textRight = textRight;
    this.root = root;
    this.toolbarTitle = toolbarTitle;
    this.back = toolbarLog;
  }

}
