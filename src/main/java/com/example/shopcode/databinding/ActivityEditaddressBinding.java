/*
 * Holds typed view references for one layout, plus a click listener that the subclass applies. The
 * constructor receives 23 views. It stores some under generic names, some under id-based names and
 * a few under both, so firstEditText and addressEt, for example, are one object. The subclass's
 * bind pass reads mClickHandler and gives it to seven of these views.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditaddressBinding extends ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final android.widget.TextView firstTextView;
    /**
     * firstEditText is addressEt. secondEditText and thirdEditText are editTwo and editNo, in that
     * order.
     */
    public final android.widget.EditText firstEditText;
    public final android.widget.EditText secondEditText;
    public final android.widget.EditText thirdEditText;
    /**
     * firstInputField is nameEt, and secondInputField, on the next line, is numberTwo.
     */
    public final androidx.appcompat.widget.AppCompatEditText firstInputField;
    public final androidx.appcompat.widget.AppCompatEditText secondInputField;
    /**
     * saveTextView is userNew, one of the seven views that the subclass gives the listener.
     */
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView saveTextView;
    /**
     * secondLabel is tvSeven.
     */
    public final android.widget.TextView secondLabel;
    /**
     * rootLayout is ll, which the subclass takes from slot 15.
     */
    public final android.widget.LinearLayout rootLayout;

    /**
     * Null until setClickHandler runs. The subclass reads it during its bind pass.
     */
    public android.view.View.OnClickListener mClickHandler;

    /**
     * The parameter order must match the subclass's casts. Many parameters are TextViews or
     * EditTexts, and swapping two of the same type gives no error.
     */
    public ActivityEditaddressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText addressEt
        , android.widget.TextView addressTv, android.widget.CheckBox cb, androidx.constraintlayout.widget.ConstraintLayout cl
        , androidx.constraintlayout.widget.ConstraintLayout clDetail, androidx.constraintlayout.widget.ConstraintLayout clTwo
        , android.widget.EditText editNo, android.widget.EditText editTwo, android.widget.TextView eigthTv
        , android.widget.ImageView icon, android.widget.LinearLayout ll
        , androidx.appcompat.widget.AppCompatEditText nameEt, androidx.appcompat.widget.AppCompatEditText numberTwo
        , com.ruffian.library.widget.RTextView rtvOne, com.ruffian.library.widget.RTextView rtvTwo
        , android.widget.TextView tv, android.widget.TextView tvEight
        , android.widget.TextView tvSeven, android.widget.TextView tvSix
        , android.widget.TextView tvThree, android.widget.TextView tvTwo
        , android.widget.TextView twoTv, com.soltenor.junelibrary.widget.NoMultiClickTextView userNew) {
        // Passes the observed-field count up; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = addressTv;
        this.firstEditText = addressEt;
        this.secondEditText = editTwo;
        this.thirdEditText = editNo;
        this.firstInputField = nameEt;
        this.secondInputField = numberTwo;
        this.saveTextView = userNew;
        this.secondLabel = tvSeven;
        this.rootLayout = ll;
        this.addressEt = addressEt;
        this.addressTv = addressTv;
        this.clTwo = clTwo;
        this.editNo = editNo;
        this.editTwo = editTwo;
        this.icon = icon;
        this.nameEt = nameEt;
        this.numberTwo = numberTwo;
        this.rtvOne = rtvOne;
        this.rtvTwo = rtvTwo;
        this.tvSeven = tvSeven;
        this.tvTwo = tvTwo;
        this.userNew = userNew;
    }
    /**
     * The subclass stores the listener and schedules a bind that attaches it.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    /**
     * addressTv, icon, rtvOne, rtvTwo, tvSeven, tvTwo and userNew are the views that receive the
     * listener in the subclass's bind pass.
     */
    public final android.widget.EditText addressEt;
    public final android.widget.TextView addressTv;
    public final androidx.constraintlayout.widget.ConstraintLayout clTwo;
    public final android.widget.EditText editNo;
    public final android.widget.EditText editTwo;
    public final android.widget.ImageView icon;
    public final androidx.appcompat.widget.AppCompatEditText nameEt;
    public final androidx.appcompat.widget.AppCompatEditText numberTwo;
    public final com.ruffian.library.widget.RTextView rtvOne;
    public final com.ruffian.library.widget.RTextView rtvTwo;
    public final android.widget.TextView tvSeven;
    public final android.widget.TextView tvTwo;
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView userNew;
}
