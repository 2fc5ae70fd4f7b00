/*
 * Stores selected views of an order-confirmation layout as public final fields for the subclass
 * and for the screen's code. The constructor receives 63 views in a fixed order but keeps only 25
 * of them, in 26 fields, because toggleImage and rightIcon hold the same view. Three fields take
 * names that differ from their parameters: toggleImage, freeShippingLayout and bottomPanelLayout.
 * The click listener is stored in mClickListener by the subclass and applied there.
 */
package com.example.shopcode.databinding;

import android.view.View;

public abstract class ActivityConfirmorderBinding extends androidx.databinding.ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final android.widget.ImageView toggleImage;
    /**
     * Holds the expressLayout argument; no other field keeps that view.
     */
    public final android.widget.RelativeLayout freeShippingLayout;
    /**
     * Holds the qualificationLayout argument, which no other field keeps.
     */
    public final android.widget.RelativeLayout bottomPanelLayout;

    public final com.soltenor.junelibrary.widget.NoMultiClickBtn submitButton;

    public final androidx.constraintlayout.widget.ConstraintLayout orderInfoLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;

    public final android.view.View dividerView;

    public final android.widget.ImageView leftIcon;

    public final android.widget.ImageView rightIcon;

    public final android.widget.RelativeLayout goodsLayout;

    public final android.widget.RelativeLayout couponLayout;

    public final android.widget.RelativeLayout priceLayout;

    public final android.widget.RelativeLayout remarkLayout;

    /**
     * Only the reference is held here; nothing in this class sets an adapter or a layout manager
     * on the list.
     */
    public final androidx.recyclerview.widget.RecyclerView goodsList;

    public final android.widget.TextView totalLabel;

    public final com.example.shopcode.views.font.DingTextView priceView;

    public final com.example.shopcode.views.font.DingTextView discountView;

    public final android.widget.TextView freightLabel;

    public final com.example.shopcode.views.font.DingTextView freightView;

    public final android.widget.TextView couponLabel;

    public final android.widget.TextView couponValue;

    public final com.example.shopcode.views.font.DingTextView payView;

    public final com.example.shopcode.views.font.DingTextView refundView;

    public final android.widget.TextView noteText;

    public final android.view.View topDivider;

    public final android.view.View bottomDivider;

    /**
     * Not final, unlike the view fields; the subclass writes it in setClickListener and reads it
     * when binding.
     */
    public android.view.View.OnClickListener mClickListener;

    /**
     * The subclass call must match this parameter order exactly. Views such as deliveryTypeLayout,
     * titleView, backIcon and amountView are accepted but kept in no field, so they can't be
     * reached through this binding.
     */
    public ActivityConfirmorderBinding(Object bindingComponent, View root, int localFieldCount, com.soltenor.junelibrary.widget.NoMultiClickBtn submitButton, androidx.constraintlayout.widget.ConstraintLayout deliveryTypeLayout, androidx.constraintlayout.widget.ConstraintLayout orderInfoLayout, androidx.constraintlayout.widget.ConstraintLayout addAddressLayout, androidx.constraintlayout.widget.ConstraintLayout addressLayout, androidx.recyclerview.widget.RecyclerView shopLayout, android.view.View dividerView, com.example.shopcode.views.font.DingTextView titleView, android.widget.ImageView backIcon, android.widget.ImageView shopTagIcon, android.widget.ImageView leftIcon, androidx.constraintlayout.utils.widget.ImageFilterView userIcon, androidx.constraintlayout.utils.widget.ImageFilterView userIconFrame, androidx.constraintlayout.utils.widget.ImageFilterView userMedalIcon, androidx.constraintlayout.utils.widget.ImageFilterView userMedalFrame, android.widget.ImageView sendTimeIcon, android.widget.ImageView chevronIcon, android.widget.ImageView rightIcon, android.widget.RelativeLayout editionsLayout, android.widget.ImageView invoiceRightIcon, android.widget.RelativeLayout qualificationLayout, android.widget.RelativeLayout addressBookLayout, android.widget.RelativeLayout goodsLayout, android.widget.RelativeLayout couponLayout, android.widget.RelativeLayout couponItemLayout, android.widget.RelativeLayout expressLayout, androidx.constraintlayout.widget.ConstraintLayout paymentLayout, android.widget.RelativeLayout priceLayout, android.widget.RelativeLayout invoiceInfoLayout, android.widget.RelativeLayout remarkLayout, androidx.recyclerview.widget.RecyclerView goodsList, android.widget.TextView totalLabel, com.example.shopcode.views.font.DingTextView priceView, android.widget.TextView addressLabel, com.example.shopcode.views.font.DingTextView discountView, android.widget.TextView paymentLabel, com.example.shopcode.views.font.DingTextView amountView, android.widget.TextView freightLabel, android.widget.ImageView invoiceArrow, android.widget.TextView sendTimeTitle, com.example.shopcode.views.font.DingTextView freightView, android.widget.TextView sendTime, android.widget.TextView couponLabel, android.widget.TextView sendCutLabel, android.widget.TextView sendCut, android.widget.TextView shopLabel, android.widget.TextView userVipLabel, android.widget.TextView couponValue, android.widget.TextView userNameLabel, android.widget.TextView codeLabel, android.widget.TextView discountLabel, android.widget.ImageView associateArrow, android.widget.TextView totalUnit, android.widget.TextView goodsNumUnit, android.widget.TextView deliveryTypeLabel, android.widget.TextView orderNoLabel, com.example.shopcode.views.font.DingTextView payView, android.widget.TextView qualificationLabel, android.widget.TextView invoiceLabel, com.example.shopcode.views.font.DingTextView refundView, android.widget.TextView noteText, android.view.View topDivider, android.view.View bottomDivider) {
            super(bindingComponent, root, localFieldCount);
            // toggleImage and rightIcon, which is assigned below, end up pointing to the same
            // ImageView, so a listener or visibility change made through one shows through the
            // other.
            this.toggleImage = rightIcon;
            this.freeShippingLayout = expressLayout;
            this.bottomPanelLayout = qualificationLayout;
        this.submitButton = submitButton;
        this.orderInfoLayout = orderInfoLayout;
        this.addressLayout = addressLayout;
        this.dividerView = dividerView;
        this.leftIcon = leftIcon;
        // Same object as toggleImage.
        this.rightIcon = rightIcon;
        this.goodsLayout = goodsLayout;
        this.couponLayout = couponLayout;
        this.priceLayout = priceLayout;
        this.remarkLayout = remarkLayout;
        this.goodsList = goodsList;
        this.totalLabel = totalLabel;
        this.priceView = priceView;
        this.discountView = discountView;
        this.freightLabel = freightLabel;
        this.freightView = freightView;
        this.couponLabel = couponLabel;
        this.couponValue = couponValue;
        this.payView = payView;
        this.refundView = refundView;
        this.noteText = noteText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
