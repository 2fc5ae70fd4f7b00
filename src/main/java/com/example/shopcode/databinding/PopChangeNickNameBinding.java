/*
 * Abstract binding for the change-nickname popup; its constructor accepts an edit text and two
 * text views but keeps none of them as fields.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopChangeNickNameBinding extends ViewDataBinding {

  public PopChangeNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
