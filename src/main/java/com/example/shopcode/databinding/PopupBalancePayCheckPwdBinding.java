/*
 * Abstract binding for the balance-payment password popup. The constructor takes a PwdEditText, a
 * close image and four text views. It forwards only the binding component, root and field count to
 * ViewDataBinding and stores no views.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.views.PwdEditText;

public abstract class PopupBalancePayCheckPwdBinding extends ViewDataBinding {

  public PopupBalancePayCheckPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PwdEditText pwdView, ImageFilterView closeImage, TextView forgetText,
      TextView balanceShowText, TextView descText, TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
