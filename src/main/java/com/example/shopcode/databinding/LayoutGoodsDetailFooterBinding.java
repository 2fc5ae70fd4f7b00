/*
 * Abstract binding for the goods-detail footer layout. The constructor receives ten views but
 * keeps only footerList and dividerView as public final fields, dropping the rating, shop, store
 * and sales layouts and their text views.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutGoodsDetailFooterBinding extends ViewDataBinding {

  public final RecyclerView footerList;

  public final View dividerView;

  public LayoutGoodsDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView footerList, RelativeLayout ratingLayout,
      RelativeLayout shopLayout, RelativeLayout storeLayout, LinearLayout salesLayout,
      TextView ratingsText, TextView shopText, TextView storeText, TextView salesText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerList = footerList;
    this.dividerView = dividerView;
  }
}
