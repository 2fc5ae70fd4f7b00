/*
 * Base binding for a layout that exposes no named views; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  public ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
