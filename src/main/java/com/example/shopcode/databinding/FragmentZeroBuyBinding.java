package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_zero_buy (one zero-price seckill goods card). The argument order matches the
 * casts in FragmentZeroBuyBindingImpl. FragmentZeroBuyBindingImpl and the callers name some views
 * twice: avatarImage is ivCover, submitButton is tvTitle, payButton is tvPartAccount, partakeText
 * is tvStatus and participationCodeText is tvTimeTip.
 */
public abstract class FragmentZeroBuyBinding extends ViewDataBinding {

    public final ConstraintLayout clContent;
    public final ImageFilterView ivCover;
    public final TextView tvOriginalPrice;
    public final TextView tvPartCount;
    public final TextView tvPartAccount;
    public final TextView tvPrice;
    public final TextView tvStatus;
    public final TextView tvStock;
    public final TextView tvTimeTip;
    public final TextView tvTitle;

    public final ImageFilterView avatarImage;
    public final TextView submitButton;
    public final TextView payButton;
    public final TextView partakeText;
    public final TextView participationCodeText;

    /** Set through setClickListener; executeBindings gives it to the cover, the title and the join button. */
    public View.OnClickListener clickListener;

    public FragmentZeroBuyBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clContent, ImageFilterView ivCover, TextView tvOriginalPrice,
            TextView tvPartCount, TextView tvPartAccount, TextView tvPrice, TextView tvStatus,
            TextView tvStock, TextView tvTimeTip, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.ivCover = ivCover;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPartCount = tvPartCount;
        this.tvPartAccount = tvPartAccount;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvStock = tvStock;
        this.tvTimeTip = tvTimeTip;
        this.tvTitle = tvTitle;
        this.avatarImage = ivCover;
        this.submitButton = tvTitle;
        this.payButton = tvPartAccount;
        this.partakeText = tvStatus;
        this.participationCodeText = tvTimeTip;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
