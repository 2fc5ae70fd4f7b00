/*
 * Holds the views of an order detail screen as final fields, many of them under two or three names
 * at once. The constructor receives the views by position, calls ViewDataBinding's constructor,
 * then assigns each field from one parameter. Because several names point at the same object, a
 * change made through one of them also shows through the others; hiding goTeamwork, for example,
 * hides primaryButton and button2. A click listener is kept in a plain field, and its setter is
 * left to subclasses.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.views.font.DingTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.soltenor.junelibrary.widget.NoMultiClickBtn;
import com.soltenor.junelibrary.widget.NoMultiClickConstraintLayout;

/**
 * Fields hold references to the view objects passed in, so two fields set from the same parameter
 * are equal under == and cannot diverge.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final ImageView addressEye;
    /**
     * The same button as refundButton and button6; all three are set from the button6 parameter.
     */
    public final NoMultiClickBtn applyRefund;
    /**
     * The same button as buyAgainButton and button9.
     */
    public final NoMultiClickBtn buyAgain;
    /**
     * The same button as logisticsButton and button5.
     */
    public final NoMultiClickBtn checkLogistics;
    /**
     * The same button as contactButton and button7.
     */
    public final NoMultiClickBtn checkRefund;
    /**
     * The same button as deleteButton and button4.
     */
    public final NoMultiClickBtn closedOrderAction;
    /**
     * commissionLabel, commissionPrice and the coupon and discount label and price fields each
     * come from a parameter that no other field keeps: textView18, 38, 13, 37, 14 and 30.
     */
    public final TextView commissionLabel;
    public final TextView commissionPrice;
    /**
     * The same button as confirmButton and button11.
     */
    public final NoMultiClickBtn confirmReceive;
    public final TextView couponLabel;
    public final TextView couponPrice;
    public final TextView discountLabel;
    public final TextView discountPrice;
    /**
     * The same button as reviewButton and button10.
     */
    public final NoMultiClickBtn extendReceive;
    /**
     * The same view as shapeableImageView; likewise, secondMemberAvatar is shapeableImageView2.
     */
    public final ShapeableImageView firstMemberAvatar;
    /**
     * The same button as primaryButton and button2.
     */
    public final NoMultiClickBtn goTeamwork;
    /**
     * The same button as cancelButton and button12.
     */
    public final NoMultiClickBtn orderCancel;
    /**
     * payLayout, secondMemberLayout, teamworkNumLayout, titleBar and waitShipLayout come from
     * relativeLayout4, 2, 3, 7 and 5. relativeLayout6 is kept only under its own name.
     */
    public final RelativeLayout payLayout;
    /**
     * The same TextView as textView24.
     */
    public final TextView priceText;
    public final ShapeableImageView secondMemberAvatar;
    public final RelativeLayout secondMemberLayout;
    /**
     * Set from the clickLayout2 parameter, which no other field keeps; contentLayout comes from
     * clickLayout instead.
     */
    public final NoMultiClickConstraintLayout teamworkLayout;
    /**
     * The same view as dingTextView.
     */
    public final DingTextView teamworkMoreCount;
    public final RelativeLayout teamworkNumLayout;
    /**
     * teamworkStatus and titleText come from textView19 and textView17, and no other field keeps
     * either of them.
     */
    public final TextView teamworkStatus;
    public final RelativeLayout titleBar;
    public final TextView titleText;
    public final RelativeLayout waitShipLayout;

    /**
     * The fields below keep the parameter names. Each is the same object as any descriptive field
     * set from that parameter; for example, button8 is payButton.
     */
    public final NoMultiClickBtn button2;
    public final NoMultiClickConstraintLayout clickLayout;
    /**
     * textView4, imageView3, textView12, textView23, textView26, textView34, textView45 and view2
     * have no second name.
     */
    public final TextView textView4;
    public final ImageView imageView3;
    public final ShapeableImageView shapeableImageView;
    public final ShapeableImageView shapeableImageView2;
    public final ImageView imageView4;
    public final TextView textView12;
    public final RelativeLayout relativeLayout6;
    public final NoMultiClickBtn button4;
    public final NoMultiClickBtn button5;
    public final NoMultiClickBtn button6;
    public final TextView textView23;
    public final TextView textView24;
    public final NoMultiClickBtn button7;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final NoMultiClickBtn button8;
    public final TextView textView31;
    /**
     * The same View as divider.
     */
    public final View view;
    public final TextView textView34;
    public final DingTextView dingTextView;
    public final NoMultiClickBtn button9;
    public final NoMultiClickBtn button10;
    public final NoMultiClickBtn button11;
    public final NoMultiClickBtn button12;
    public final TextView textView45;
    public final TextView textView46;
    public final View view2;
    /** The bound views (slots 1 to 17) under the names ActivityOrderDetailBindingImpl gives them. */
    public final ImageView arrowImage;
    /**
     * The same layout as clickLayout.
     */
    public final NoMultiClickConstraintLayout contentLayout;
    /**
     * The same TextView as textView31. freightText, remarkText and countText likewise match
     * textView28, textView27 and textView46.
     */
    public final TextView totalText;
    public final View divider;
    public final TextView freightText;
    public final TextView remarkText;
    public final TextView countText;
    /**
     * The same button as goTeamwork and button2.
     */
    public final NoMultiClickBtn primaryButton;
    /**
     * Set from button8; no descriptive field other than this one holds it.
     */
    public final NoMultiClickBtn payButton;
    public final NoMultiClickBtn cancelButton;
    public final NoMultiClickBtn confirmButton;
    public final NoMultiClickBtn refundButton;
    public final NoMultiClickBtn logisticsButton;
    public final NoMultiClickBtn contactButton;
    public final NoMultiClickBtn deleteButton;
    public final NoMultiClickBtn reviewButton;
    public final NoMultiClickBtn buyAgainButton;
    /**
     * Not final and not assigned anywhere in this class, so it stays null until code outside the
     * constructor sets it.
     */
    public View.OnClickListener mClickListener;

    /**
     * Parameters are matched by position and many share a type. Passing two TextViews or two
     * buttons in swapped order still compiles, but it attaches the wrong view to every name
     * assigned from them.
     */
    public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , NoMultiClickBtn button
        , NoMultiClickBtn button2
        , NoMultiClickConstraintLayout clickLayout
        , NoMultiClickConstraintLayout clickLayout2
        , ConstraintLayout constraintLayout
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , RelativeLayout relativeLayout
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , ImageView imageView
        , ImageView imageView2
        , ImageView imageView3
        , ShapeableImageView shapeableImageView
        , ShapeableImageView shapeableImageView2
        , ImageFilterView imageFilterView
        , ImageView imageView4
        , ImageView imageView5
        , TextView textView10
        , TextView textView11
        , TextView textView12
        , TextView textView13
        , TextView textView14
        , TextView textView15
        , TextView textView16
        , RelativeLayout relativeLayout2
        , RelativeLayout relativeLayout3
        , RelativeLayout relativeLayout4
        , RelativeLayout relativeLayout5
        , RelativeLayout relativeLayout6
        , ImageView imageView6
        , TextView textView17
        , TextView textView18
        , NoMultiClickBtn button3
        , TextView textView19
        , TextView textView20
        , RelativeLayout relativeLayout7
        , TextView textView21
        , TextView textView22
        , NoMultiClickBtn button4
        , NoMultiClickBtn button5
        , NoMultiClickBtn button6
        , TextView textView23
        , TextView textView24
        , TextView textView25
        , NoMultiClickBtn button7
        , TextView textView26
        , TextView textView27
        , TextView textView28
        , NoMultiClickBtn button8
        , TextView textView29
        , TextView textView30
        , TextView textView31
        , TextView textView32
        , TextView textView33
        , View view
        , TextView textView34
        , DingTextView dingTextView
        , TextView textView35
        , TextView textView36
        , TextView textView37
        , NoMultiClickBtn button9
        , TextView textView38
        , TextView textView39
        , TextView textView40
        , TextView textView41
        , TextView textView42
        , NoMultiClickBtn button10
        , NoMultiClickBtn button11
        , NoMultiClickBtn button12
        , TextView textView43
        , TextView textView44
        , TextView textView45
        , TextView textView46
        , View view2
    ) {
        // ViewDataBinding's constructor must run first, as Java requires. Every final field below
        // must then be assigned exactly once, or the class does not compile.
        super(_bindingComponent, _root, _localFieldCount);
        // addressEye here and arrowImage below both take imageView4, so they are one ImageView.
        this.addressEye = imageView4;
        this.applyRefund = button6;
        this.buyAgain = button9;
        this.checkLogistics = button5;
        this.checkRefund = button7;
        this.closedOrderAction = button4;
        this.commissionLabel = textView18;
        this.commissionPrice = textView38;
        this.confirmReceive = button11;
        this.couponLabel = textView13;
        this.couponPrice = textView37;
        this.discountLabel = textView14;
        this.discountPrice = textView30;
        this.extendReceive = button10;
        this.firstMemberAvatar = shapeableImageView;
        this.goTeamwork = button2;
        this.orderCancel = button12;
        this.payLayout = relativeLayout4;
        this.priceText = textView24;
        this.secondMemberAvatar = shapeableImageView2;
        this.secondMemberLayout = relativeLayout2;
        this.teamworkLayout = clickLayout2;
        this.teamworkMoreCount = dingTextView;
        this.teamworkNumLayout = relativeLayout3;
        this.teamworkStatus = textView19;
        this.titleBar = relativeLayout7;
        this.titleText = textView17;
        this.waitShipLayout = relativeLayout5;
        // A second assignment to a final field is a compile error, so each alias is made by
        // reading the same parameter again rather than by reassigning.
        this.arrowImage = imageView4;
        this.contentLayout = clickLayout;
        this.totalText = textView31;
        this.divider = view;
        this.freightText = textView28;
        this.remarkText = textView27;
        this.countText = textView46;
        // primaryButton, goTeamwork and button2 all receive the button2 parameter.
        this.primaryButton = button2;
        this.payButton = button8;
        this.cancelButton = button12;
        this.confirmButton = button11;
        this.refundButton = button6;
        this.logisticsButton = button5;
        this.contactButton = button7;
        this.deleteButton = button4;
        this.reviewButton = button10;
        this.buyAgainButton = button9;
        // From here on the assignments keep the parameter names. Their order has no effect, since
        // each one only stores a reference.
        this.button2 = button2;
        this.clickLayout = clickLayout;
        this.textView4 = textView4;
        this.imageView3 = imageView3;
        this.shapeableImageView = shapeableImageView;
        this.shapeableImageView2 = shapeableImageView2;
        this.imageView4 = imageView4;
        this.textView12 = textView12;
        this.relativeLayout6 = relativeLayout6;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.button7 = button7;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.button8 = button8;
        this.textView31 = textView31;
        this.view = view;
        this.textView34 = textView34;
        this.dingTextView = dingTextView;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.view2 = view2;
    }

    /**
     * Abstract, so each concrete subclass supplies the body; this class itself never reads or
     * writes mClickListener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
