/*
 * Declares the system message screen's abstract binding. Of the four views its constructor
 * receives, only titleText and timeText are kept in fields.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySystemMessageWithTitleBinding extends ViewDataBinding 
    {

    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;

    public ActivitySystemMessageWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageIcon, android.widget.TextView textBody, android.widget.TextView titleText, android.widget.TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
    }
}
