/*
 * Declares the binding base for a layout with a RecyclerView and a title text, holding the two as
 * final fields. Subclasses must supply a click-handler setter.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPermissionManageBinding extends ViewDataBinding {

    public final RecyclerView permissionList;
    public final TextView titleText;

    public ActivityPermissionManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView permissionList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionList = permissionList;
        this.titleText = titleText;
    }

    /**
     * Subclasses decide whether and where the handler is applied.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
}
