/*
 * Exposes the layout's root, a bottom tab container, under one typed field; the subclass passes
 * the root view itself here.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.views.home_tab.tab_container.BottomTabContainerView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabContainerView tabContainer;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomTabContainerView tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
  }
}
