/*
 * Abstract binding for the empty shopping-cart layout that exposes three of its views as public
 * final fields.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutEmptyShopCarBinding extends ViewDataBinding {

  public final RelativeLayout emptyContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Of the seven views passed in, only the container, title and subtitle are kept; shopCarImage,
   * goLayout, hiText and loginText are dropped.
   */
  public LayoutEmptyShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shopCarImage, LinearLayout goLayout, RelativeLayout emptyContainer,
      TextView titleText, TextView hiText, TextView loginText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
