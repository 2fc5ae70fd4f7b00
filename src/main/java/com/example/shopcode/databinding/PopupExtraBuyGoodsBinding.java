/*
 * Abstract binding for the extra-buy goods popup. Its constructor receives ten views and keeps six
 * as public final fields: the goods list, confirm button, title, price, tip and close views.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.views.font.DingTextView;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

public abstract class PopupExtraBuyGoodsBinding extends ViewDataBinding {

  public final RecyclerView goodsList;

  public final NoMultiClickTextView confirmButton;

  public final TextView titleText;

  public final DingTextView priceText;

  public final TextView tipText;

  public final View closeView;

  /**
   * priceLayout, goodsImage, cartImage and pricePreText are accepted but not stored, so the
   * binding exposes no reference to them.
   */
  public PopupExtraBuyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout priceLayout, ImageView goodsImage, RecyclerView goodsList,
      NoMultiClickTextView confirmButton, TextView titleText, ImageView cartImage,
      DingTextView priceText, TextView pricePreText, TextView tipText, View closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.tipText = tipText;
    this.closeView = closeView;
  }
}
