/*
 * Declares the welcome screen's abstract binding, which keeps the root layout, content group, logo
 * and advertisement image in final fields. The backdrop and skip image views reach the constructor
 * but are not stored.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding 
    {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Group groupContent;
    public final android.widget.ImageView ivLogo;
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAdvertise;

    /**
     * The subclass passes slot 0, the root itself, as rootLayout, so rootLayout and the binding's
     * root are the same view.
     */
    public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.Group groupContent, androidx.constraintlayout.utils.widget.ImageFilterView ivBackdrop, android.widget.ImageView ivLogo, androidx.constraintlayout.utils.widget.ImageFilterView ivAdvertise, androidx.constraintlayout.utils.widget.ImageFilterView ivSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.groupContent = groupContent;
        this.ivLogo = ivLogo;
        this.ivAdvertise = ivAdvertise;
    }
}
