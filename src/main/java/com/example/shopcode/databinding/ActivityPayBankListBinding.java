/*
 * Declares the binding base for a layout holding a RecyclerView and a title, keeping three views
 * as fields. It holds the click handler that its subclass writes and applies.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPayBankListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView bankList;
    public final TextView titleText;

    /**
     * Written by setClickHandler in the subclass; only read during executeBindings.
     */
    public View.OnClickListener clickHandler;

    public ActivityPayBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout rootLayout, RecyclerView bankList, TextView totalText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bankList = bankList;
        this.titleText = titleText;
    }

    /**
     * The subclass stores the handler, marks it dirty and schedules a rebind.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
}
