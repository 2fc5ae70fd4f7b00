/*
 * Holds the views of the refund application form in the order ActivityApplirefundBindingImpl
 * passes them. Thirty-five come from the constructor, plus refundAmount, which is not a parameter
 * but a second name for amountText. The click listener is set through setClickListener, which
 * subclasses implement, or through setClickHandler, which only forwards to it, so both names have
 * the same effect.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.views.font.DingTextView;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Views of activity_applirefund (the refund application form). The argument order matches the
 * casts in ActivityApplirefundBindingImpl.
 */
public abstract class ActivityApplirefundBinding extends ViewDataBinding {

    public final TextView amountInputTitle;
    /** The refund amount input (id content). */
    public final EditText refundAmountEdit;
    /** The description input; its length is shown in wordCountText. */
    public final EditText contentEditText;
    public final ShapeLinearLayout descriptionGroup;
    public final TextView hintText;
    public final DingTextView amountText;
    /** The applied amount as the refund popups name it; the same view as amountText. */
    public final DingTextView refundAmount;
    public final ConstraintLayout amountGroup;
    public final ConstraintLayout moneyInputGroup;
    public final RelativeLayout goodsReasonGroup;
    public final RelativeLayout moneyGroup;
    public final RelativeLayout reasonGroup;
    public final RelativeLayout receiveStateGroup;
    public final RelativeLayout refundTypeGroup;
    public final RecyclerView recyclerView;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final DingTextView submitButton;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final TextView textView30;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView33;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View line;
    public final TextView wordCountText;

    /** Set through setClickListener; a() gives it to submitButton. */
    public View.OnClickListener mClickListener;

    /**
     * The thirty-five parameters are assigned one for one to fields of the same name. Adding or
     * moving a view means changing this list, the fields and the casts in
     * ActivityApplirefundBindingImpl together. Otherwise a view of the same type would silently
     * land in the wrong field, and one of another type would fail its cast when the binding is
     * built.
     */
    public ActivityApplirefundBinding(Object bindingComponent, View root, int localFieldCount,
            TextView amountInputTitle, EditText refundAmountEdit, EditText contentEditText,
            ShapeLinearLayout descriptionGroup, TextView hintText, DingTextView amountText,
            ConstraintLayout amountGroup, ConstraintLayout moneyInputGroup,
            RelativeLayout goodsReasonGroup, RelativeLayout moneyGroup, RelativeLayout reasonGroup,
            RelativeLayout receiveStateGroup, RelativeLayout refundTypeGroup, RecyclerView recyclerView,
            TextView textView15, TextView textView16, TextView textView17, TextView textView18,
            TextView textView19, TextView textView20, TextView textView21, DingTextView submitButton,
            TextView textView23, TextView textView24, TextView textView25, TextView textView26,
            TextView textView27, TextView textView28, TextView textView29, TextView textView30,
            TextView textView31, TextView textView32, TextView textView33, View line,
            TextView wordCountText) {
        super(bindingComponent, root, localFieldCount);
        this.amountInputTitle = amountInputTitle;
        this.refundAmountEdit = refundAmountEdit;
        this.contentEditText = contentEditText;
        this.descriptionGroup = descriptionGroup;
        this.hintText = hintText;
        this.amountText = amountText;
        // Both fields refer to one DingTextView, so setting text on refundAmount changes what
        // amountText shows.
        this.refundAmount = amountText;
        this.amountGroup = amountGroup;
        this.moneyInputGroup = moneyInputGroup;
        this.goodsReasonGroup = goodsReasonGroup;
        this.moneyGroup = moneyGroup;
        this.reasonGroup = reasonGroup;
        this.receiveStateGroup = receiveStateGroup;
        this.refundTypeGroup = refundTypeGroup;
        this.recyclerView = recyclerView;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.submitButton = submitButton;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.line = line;
        this.wordCountText = wordCountText;
    }

    /**
     * The mClickListener field holds the listener for the binding pass; this abstract method
     * leaves storing and applying it to the subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /** The activity's name for {@link #setClickListener}. */
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Has no logic of its own: a listener passed here is handled exactly like one passed to
        // setClickListener.
        setClickListener(clickHandler);
    }
}
