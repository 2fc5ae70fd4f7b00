/*
 * Abstract data-binding holder for an empty-collection layout. The constructor forwards the
 * binding component, root and field count to ViewDataBinding. It keeps only collectLayout and
 * collectButton as fields and drops the image and text views.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class LayoutEmptyCollectBinding extends ViewDataBinding {

  public final LinearLayout collectLayout;

  public final RTextView collectButton;

  public LayoutEmptyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectImage, LinearLayout collectLayout, TextView collectText,
      RTextView collectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectLayout = collectLayout;
    this.collectButton = collectButton;
  }
}
