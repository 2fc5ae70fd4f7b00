/*
 * Declares the search screen's abstract binding. Its constructor takes seven views but forwards
 * only the binding component, root and field count to ViewDataBinding, and keeps none of the
 * views.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.views.autoFlowLayout.AutoFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding 
    {


    /**
     * ActivitySearchBindingImpl casts its slots into this exact parameter order.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeTop, AutoFlowLayout flowTags, ImageView imageBack, ConstraintLayout layoutContent, EditText inputSearch, RecyclerView recyclerResults, TextView textCancel) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
