/*
 * Exposes a layout's WebView as a typed field, which the subclass sets from the view it finds by
 * id.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMallWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityMallWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
