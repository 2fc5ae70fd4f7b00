/*
 * Base binding for a three-text-view item; the constructor takes the views but stores none, so
 * this class gives no typed access to them.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPermissionManageBinding extends ViewDataBinding {
    public ItemPermissionManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
