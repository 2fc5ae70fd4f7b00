/*
 * Holds typed references to the views of one layout, plus the click listener that its subclass
 * binds. Subclasses pass every mapped view through the constructor. The constructor stores several
 * views twice, once under a generic name such as firstTextView or rootLayout and once under the
 * layout's id-based name, so both names reach the same object. setClickHandler in the subclass
 * writes mClickHandler, and that subclass's bind pass reads it. The constructor does no checks, so
 * a null slot from the caller becomes a null field here.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView firstTextView;
    /**
     * Same object as oneCost. firstTextView, on the line above, is the same object as oneTitle.
     */
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView secondTextView;
    /**
     * firstLinearLayout holds section1Footer and secondLinearLayout holds section2Footer. Only the
     * second also has an id-named field.
     */
    public final android.widget.LinearLayout firstLinearLayout;
    public final android.widget.LinearLayout secondLinearLayout;
    /**
     * Set from tab, which is the same object as the id-less RelativeLayout parameter.
     */
    public final android.widget.RelativeLayout firstLayout;
    /**
     * Set from tvFour.
     */
    public final android.widget.TextView firstLabel;
    /**
     * This field and the five after it follow the constructor's order: scan, share,
     * si1ConllectImg, si1Img, si2CollectImg, si2Img. So firstImageView is scan and sixthImageView
     * is si2Img.
     */
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView firstImageView;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView secondImageView;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView thirdImageView;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView fourthImageView;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView fifthImageView;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView sixthImageView;
    /**
     * firstPlainImage is si3Img. secondPlainImage and seventhImage are section1 and section2, in
     * that order.
     */
    public final android.widget.ImageView firstPlainImage;
    public final android.widget.ImageView secondPlainImage;
    public final android.widget.ImageView seventhImage;
    /**
     * Same view as nsv, which the subclass takes from binding slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Same object as rvRecommend.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Set from tvFive.
     */
    public final android.widget.TextView secondLabel;

    /**
     * Not final: the subclass's setClickHandler replaces it, and its bind pass reads it. It is
     * null until first set.
     */
    public android.view.View.OnClickListener mClickHandler;

    /**
     * Takes 26 views in the parameter order that the subclass's casts must match. Reordering
     * parameters of the same type, such as oneCost and oneTitle, swaps fields without any error. A
     * mismatched type fails at the caller's cast instead.
     */
    public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout nsv
        , com.soltenor.junelibrary.widget.NoMultiClickTextView oneCost, com.soltenor.junelibrary.widget.NoMultiClickTextView oneTitle
        , androidx.constraintlayout.widget.ConstraintLayout oneTop, androidx.constraintlayout.widget.ConstraintLayout proInfo
        , androidx.constraintlayout.widget.ConstraintLayout proMore, androidx.recyclerview.widget.RecyclerView rvRecommend
        , com.soltenor.junelibrary.widget.NoMultiClickImageView scan, com.soltenor.junelibrary.widget.NoMultiClickImageView share
        , androidx.constraintlayout.utils.widget.ImageFilterView sImg, android.widget.ImageView section1
        , android.widget.ImageView section2, android.widget.ImageView seeAll
        , com.soltenor.junelibrary.widget.NoMultiClickImageView si1ConllectImg, com.soltenor.junelibrary.widget.NoMultiClickImageView si1Img
        , com.soltenor.junelibrary.widget.NoMultiClickImageView si2CollectImg, com.soltenor.junelibrary.widget.NoMultiClickImageView si2Img
        , android.widget.ImageView si3Img, android.widget.LinearLayout section1Footer
        , android.widget.LinearLayout section2Footer, android.widget.RelativeLayout tab
        , android.widget.LinearLayout tabThree, android.widget.TextView tvFive
        , android.widget.TextView tvFour, android.widget.TextView tvOne
        , android.widget.TextView tvTwo) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field
        // bookkeeping from it. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = oneTitle;
        this.secondTextView = oneCost;
        this.firstLinearLayout = section1Footer;
        this.secondLinearLayout = section2Footer;
        this.firstLayout = tab;
        this.firstLabel = tvFour;
        this.firstImageView = scan;
        this.secondImageView = share;
        this.thirdImageView = si1ConllectImg;
        this.fourthImageView = si1Img;
        this.fifthImageView = si2CollectImg;
        this.sixthImageView = si2Img;
        this.firstPlainImage = si3Img;
        this.secondPlainImage = section1;
        this.seventhImage = section2;
        this.rootLayout = nsv;
        this.recyclerView = rvRecommend;
        this.secondLabel = tvFive;
        this.nsv = nsv;
        this.oneCost = oneCost;
        this.oneTitle = oneTitle;
        this.oneTop = oneTop;
        this.proInfo = proInfo;
        this.proMore = proMore;
        this.rvRecommend = rvRecommend;
        this.scan = scan;
        this.share = share;
        this.sImg = sImg;
        this.section1 = section1;
        this.section2 = section2;
        this.si1ConllectImg = si1ConllectImg;
        this.si1Img = si1Img;
        this.si2CollectImg = si2CollectImg;
        this.si2Img = si2Img;
        this.si3Img = si3Img;
        this.section2Footer = section2Footer;
        this.tabThree = tabThree;
        this.tvFive = tvFive;
        this.tvTwo = tvTwo;
    }
    /**
     * The subclass implements this by storing the listener, marking it dirty and scheduling a
     * rebind.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    /**
     * These fields are declared after the constructor, but Java still requires each final field
     * here to be set exactly once there.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout nsv;
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView oneCost;
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView oneTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout oneTop;
    public final androidx.constraintlayout.widget.ConstraintLayout proInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout proMore;
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView scan;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView share;
    public final androidx.constraintlayout.utils.widget.ImageFilterView sImg;
    public final android.widget.ImageView section1;
    public final android.widget.ImageView section2;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView si1ConllectImg;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView si1Img;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView si2CollectImg;
    public final com.soltenor.junelibrary.widget.NoMultiClickImageView si2Img;
    public final android.widget.ImageView si3Img;
    public final android.widget.LinearLayout section2Footer;
    public final android.widget.LinearLayout tabThree;
    public final android.widget.TextView tvFive;
    public final android.widget.TextView tvTwo;
}
