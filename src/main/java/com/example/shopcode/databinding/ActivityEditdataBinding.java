/*
 * Holds typed references to views of one layout, plus a click listener that the subclass applies.
 * The constructor takes 24 views. Two go under generic names: firstLabel is nohint and secondLabel
 * is tvUsername. Others go under their own names. The subclass's bind pass gives mClickHandler to
 * the seven RelativeLayout fields from rl to sex.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditdataBinding extends ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final android.widget.TextView secondLabel;
    /**
     * Set from nohint.
     */
    public final android.widget.TextView firstLabel;

    /**
     * Null until setClickHandler is called. The subclass then attaches it to the seven
     * RelativeLayout fields.
     */
    public android.view.View.OnClickListener mClickHandler;

    /**
     * The parameter order must match the subclass's 24 casts. Many parameters share a type, such
     * as RelativeLayout or ImageView, so reordering them gives no error and silently swaps views.
     */
    public ActivityEditdataBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkboxman
        , android.widget.ImageView checkboxsee, android.widget.ImageView imgArrow
        , android.widget.ImageView imgarrow, android.widget.ImageView imgClose
        , android.widget.TextView nohint, com.google.android.material.imageview.ShapeableImageView profilePhoto
        , android.widget.RelativeLayout rl, android.widget.RelativeLayout rlArea
        , android.widget.RelativeLayout rlBirthday, android.widget.RelativeLayout rlFoot
        , android.widget.RelativeLayout rlHelpwithYouradd, android.widget.RelativeLayout rlHint
        , android.widget.RelativeLayout rlMobile, android.widget.RelativeLayout rlPassword
        , android.widget.RelativeLayout rlSex, android.widget.RelativeLayout rlUsername
        , android.widget.RelativeLayout sex, android.widget.TextView tvArea
        , android.widget.TextView tvBirthday, android.widget.TextView tvMobile
        , android.widget.TextView tvUsername, android.view.View view1
        , android.view.View view2) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondLabel = tvUsername;
        this.firstLabel = nohint;
        this.rl = rl;
        this.rlArea = rlArea;
        this.rlBirthday = rlBirthday;
        this.rlHint = rlHint;
        this.rlPassword = rlPassword;
        this.rlUsername = rlUsername;
        this.sex = sex;
        this.tvBirthday = tvBirthday;
        this.tvMobile = tvMobile;
        this.view1 = view1;
        this.view2 = view2;
    }
    /**
     * The subclass stores the listener, sets a dirty bit and schedules a rebind.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    /**
     * rl through sex are the seven views that the subclass gives the click listener.
     */
    public final android.widget.RelativeLayout rl;
    public final android.widget.RelativeLayout rlArea;
    public final android.widget.RelativeLayout rlBirthday;
    public final android.widget.RelativeLayout rlHint;
    public final android.widget.RelativeLayout rlPassword;
    public final android.widget.RelativeLayout rlUsername;
    public final android.widget.RelativeLayout sex;
    /**
     * tvBirthday, tvMobile, view1 and view2 get no listener; the subclass only fills them.
     */
    public final android.widget.TextView tvBirthday;
    public final android.widget.TextView tvMobile;
    public final android.view.View view1;
    public final android.view.View view2;
}
