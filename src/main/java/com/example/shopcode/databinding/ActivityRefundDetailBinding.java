/*
 * Declares the binding base for a screen built around a list of images, a countdown view, an edit
 * field and several step rows of labels, dividers and icons. The constructor receives the views in
 * a fixed order and stores them in two sets of fields. One set gives several views a second name,
 * so one view object can be reached through two fields. Subclasses supply the click-handler setter
 * and use the clickHandler field.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.soltenor.junelibrary.widget.NoMultiClickTextView;

public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
    /** Names that the screen's code uses; each is set from one of the constructor's views. */
    public final CountdownView countdownView;
    /**
     * Same EditText object as inputEdit.
     */
    public final EditText inputRemark;
    /**
     * Same view as confirmLayout, so a visibility change through either field affects both.
     */
    public final ConstraintLayout layoutReturnSteps;
    /**
     * These three are the same views as amountValue, countLabel2 and amountLabel2.
     */
    public final TextView labelApplyTime;
    public final TextView labelAgreeStep;
    public final TextView labelHandleTime;
    /**
     * The send-back row: dividerSendBack is dividerSpace, imageSendBack is imageThird, and its two
     * labels are rateValue and unitValue.
     */
    public final View dividerSendBack;
    public final ImageView imageSendBack;
    public final TextView labelSendBackStep;
    public final TextView labelSendBackTime;
    /**
     * The finish row: dividerFinish is dividerEnd, imageFinish is imageFourth, and its two labels
     * are rateLabel2 and unitLabel.
     */
    public final View dividerFinish;
    public final ImageView imageFinish;
    public final TextView labelFinishStep;
    public final TextView labelFinishTime;
    /**
     * Same view as labelName.
     */
    public final TextView labelFirstStep;
    /**
     * Set from the labelReason parameter only; no second field refers to it.
     */
    public final TextView labelReason;
    /**
     * Same view as dividerLeft.
     */
    public final View dividerSecond;
    /**
     * Set from the statusLabel parameter; no second field holds it.
     */
    public final TextView labelStatus;
    public final TextView labelDiscount;
    public final TextView labelBrand;
    /**
     * labelDesc, labelColor, labelSize and labelNote come from brandValue, priceValue, priceLabel
     * and timeValue; of those four, only brandValue is also kept as a field.
     */
    public final TextView labelDesc;
    public final TextView labelColor;
    public final TextView labelSize;
    public final TextView labelNote;
    /**
     * Same views as cancelLayout and footerLayout.
     */
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutReturnAddress;
    /**
     * Taken from descLabel, descValue and countLabel; labelReceiverPhone is the same object as
     * descValue.
     */
    public final TextView labelReceiverName;
    public final TextView labelReceiverPhone;
    public final TextView labelReceiverAddress;
    /**
     * Same view as contentLayout; its text view, labelServiceMessage, is the same object as
     * holderValue.
     */
    public final ConstraintLayout layoutServiceMessage;
    public final TextView labelServiceMessage;
    /**
     * Same views as timeLayout, durationLayout and relativeMain.
     */
    public final LinearLayout layoutSendBackHint;
    public final LinearLayout layoutLogisticsInput;
    public final RelativeLayout layoutLogisticsInfo;
    /**
     * labelLogisticsCompany is the same object as labelPrice; labelLogisticsNumber comes from
     * sizeValue.
     */
    public final TextView labelLogisticsCompany;
    public final TextView labelLogisticsNumber;

    /**
     * Plain field for the subclass to fill; the base class does not read it.
     */
    public android.view.View.OnClickListener clickHandler;

    public final ConstraintLayout cancelLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout confirmLayout;

    public final ConstraintLayout layoutTop;

    public final EditText inputEdit;

    /**
     * Set from ownerLogo, vipCorner, vipIcon and expertIcon; the third and fourth are also
     * imageSendBack and imageFinish.
     */
    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final LinearLayout timeLayout;

    public final LinearLayout durationLayout;

    public final RelativeLayout relativeMain;

    public final RecyclerView imageList;

    public final TextView noticeText;

    public final TextView countValue;

    public final NoMultiClickTextView buttonSubmit;

    public final TextView amountLabel;

    public final TextView labelTime;

    public final TextView labelOrder;

    public final TextView labelNumber;

    public final TextView labelType;

    public final TextView labelPrice;

    public final TextView labelCount;

    public final TextView labelPhone;

    public final TextView labelName;

    public final TextView labelAddress;

    public final TextView labelMemo;

    public final TextView labelDate;

    public final TextView labelTotal;

    public final TextView timeLabel;

    public final TextView nameLabel;

    public final TextView holderValue;

    public final TextView holderLabel;

    public final TextView sizeLabel;

    public final TextView descValue;

    public final TextView countLabel2;

    public final TextView rateValue;

    public final TextView rateLabel2;

    public final TextView brandValue;

    public final TextView amountValue;

    public final TextView amountLabel2;

    public final TextView unitValue;

    public final TextView unitLabel;

    public final NoMultiClickTextView buttonCancel;

    /**
     * Same CountdownView object as countdownView, so a start or stop through either field acts on
     * one view.
     */
    public final CountdownView countdownTimer;

    /**
     * Eight divider views; dividerLeft, dividerSpace and dividerEnd are also dividerSecond,
     * dividerSendBack and dividerFinish.
     */
    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final View dividerLeft;

    public final View dividerRight;

    public final View dividerCenter;

    public final View dividerSpace;

    public final View dividerEnd;
    /** The bound views (slots 1 to 4) under the names ActivityRefundDetailBindingImpl gives them. */
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView tvAction;
    public final TextView tvAmount;
    public final TextView tvExpectSelect;
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView tvSubmit;

    /**
     * Parameters are bound by position from the subclass's super call, and most share the TextView
     * type. Reordering or adding one compiles silently but shifts every later view onto the wrong
     * field, so any change here must be matched in the subclass.
     */
    public ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView headerText,
                                          ConstraintLayout contentLayout,
                                          ConstraintLayout cancelLayout,
                                          ConstraintLayout footerLayout,
                                          ConstraintLayout confirmLayout,
                                          ConstraintLayout layoutTop,
                                          TextView hintText,
                                          EditText inputEdit,
                                          ImageView checkImage,
                                          ImageView closeImage,
                                          ImageView backImage,
                                          ImageFilterView avatarImage,
                                          ImageView ownerLogo,
                                          ImageView vipCorner,
                                          ImageView coverImage,
                                          ImageView maskImage,
                                          ImageView vipIcon,
                                          ImageView expertIcon,
                                          LinearLayout timeLayout,
                                          LinearLayout durationLayout,
                                          TextView statusLabel,
                                          TextView actionLabel,
                                          TextView countdownValue,
                                          ConstraintLayout flowLayout,
                                          RelativeLayout relativeMain,
                                          RelativeLayout sideLayout,
                                          RecyclerView imageList,
                                          TextView statusText,
                                          TextView reasonText,
                                          TextView noticeText,
                                          TextView priceValue,
                                          TextView priceLabel,
                                          TextView labelReason,
                                          TextView countValue,
                                          TextView countLabel,
                                          NoMultiClickTextView buttonSubmit,
                                          TextView amountLabel,
                                          TextView totalValue,
                                          TextView totalLabel,
                                          TextView labelTime,
                                          TextView labelOrder,
                                          TextView labelNumber,
                                          TextView labelType,
                                          TextView labelPrice,
                                          TextView labelCount,
                                          TextView rateLabel,
                                          TextView discountLabel,
                                          TextView labelPhone,
                                          TextView labelName,
                                          TextView labelAddress,
                                          TextView labelMemo,
                                          TextView labelDate,
                                          TextView labelTotal,
                                          TextView timeValue,
                                          TextView timeLabel,
                                          TextView nameValue,
                                          TextView nameLabel,
                                          TextView holderValue,
                                          TextView holderLabel,
                                          TextView sizeValue,
                                          TextView sizeLabel,
                                          TextView descValue,
                                          TextView descLabel,
                                          TextView countValue2,
                                          TextView countLabel2,
                                          TextView rateValue,
                                          TextView rateLabel2,
                                          TextView brandValue,
                                          TextView brandLabel,
                                          TextView amountValue,
                                          TextView amountLabel2,
                                          TextView unitValue,
                                          TextView unitLabel,
                                          NoMultiClickTextView buttonCancel,
                                          CountdownView countdownTimer,
                                          View dividerTop,
                                          View dividerMiddle,
                                          View dividerBottom,
                                          View dividerLeft,
                                          View dividerRight,
                                          View dividerCenter,
                                          View dividerSpace,
                                          View dividerEnd) {
        // Only the three leading arguments reach ViewDataBinding; the views are kept in fields
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        // First come the second names; each one points to a view that the constructor also
        // receives under another parameter name.
        this.countdownView = countdownTimer;
        this.inputRemark = inputEdit;
        this.layoutReturnSteps = confirmLayout;
        this.labelApplyTime = amountValue;
        this.labelAgreeStep = countLabel2;
        this.labelHandleTime = amountLabel2;
        this.dividerSendBack = dividerSpace;
        this.imageSendBack = vipIcon;
        this.labelSendBackStep = rateValue;
        this.labelSendBackTime = unitValue;
        this.dividerFinish = dividerEnd;
        this.imageFinish = expertIcon;
        this.labelFinishStep = rateLabel2;
        this.labelFinishTime = unitLabel;
        this.labelFirstStep = labelName;
        this.labelReason = labelReason;
        this.dividerSecond = dividerLeft;
        this.labelStatus = statusLabel;
        this.labelDiscount = discountLabel;
        this.labelBrand = brandLabel;
        this.labelDesc = brandValue;
        this.labelColor = priceValue;
        this.labelSize = priceLabel;
        this.labelNote = timeValue;
        this.layoutMiddle = cancelLayout;
        this.layoutReturnAddress = footerLayout;
        this.labelReceiverName = descLabel;
        this.labelReceiverPhone = descValue;
        this.labelReceiverAddress = countLabel;
        this.layoutServiceMessage = contentLayout;
        this.labelServiceMessage = holderValue;
        this.layoutSendBackHint = timeLayout;
        this.layoutLogisticsInput = durationLayout;
        this.layoutLogisticsInfo = relativeMain;
        this.labelLogisticsCompany = labelPrice;
        this.labelLogisticsNumber = sizeValue;
        // These four point at the same objects as buttonCancel, amountLabel, labelType and
        // buttonSubmit.
        this.tvAction = buttonCancel;
        this.tvAmount = amountLabel;
        this.tvExpectSelect = labelType;
        this.tvSubmit = buttonSubmit;
        // The rest assign each field from the parameter with its own name.
        this.cancelLayout = cancelLayout;
        this.footerLayout = footerLayout;
        this.confirmLayout = confirmLayout;
        this.layoutTop = layoutTop;
        this.inputEdit = inputEdit;
        this.imageFirst = ownerLogo;
        this.imageSecond = vipCorner;
        this.imageThird = vipIcon;
        this.imageFourth = expertIcon;
        this.timeLayout = timeLayout;
        this.durationLayout = durationLayout;
        this.relativeMain = relativeMain;
        this.imageList = imageList;
        this.noticeText = noticeText;
        this.countValue = countValue;
        this.buttonSubmit = buttonSubmit;
        this.amountLabel = amountLabel;
        this.labelTime = labelTime;
        this.labelOrder = labelOrder;
        this.labelNumber = labelNumber;
        this.labelType = labelType;
        this.labelPrice = labelPrice;
        this.labelCount = labelCount;
        this.labelPhone = labelPhone;
        this.labelName = labelName;
        this.labelAddress = labelAddress;
        this.labelMemo = labelMemo;
        this.labelDate = labelDate;
        this.labelTotal = labelTotal;
        this.timeLabel = timeLabel;
        this.nameLabel = nameLabel;
        this.holderValue = holderValue;
        this.holderLabel = holderLabel;
        this.sizeLabel = sizeLabel;
        this.descValue = descValue;
        this.countLabel2 = countLabel2;
        this.rateValue = rateValue;
        this.rateLabel2 = rateLabel2;
        this.brandValue = brandValue;
        this.amountValue = amountValue;
        this.amountLabel2 = amountLabel2;
        this.unitValue = unitValue;
        this.unitLabel = unitLabel;
        this.buttonCancel = buttonCancel;
        this.countdownTimer = countdownTimer;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.dividerCenter = dividerCenter;
        this.dividerSpace = dividerSpace;
        this.dividerEnd = dividerEnd;
    }

    // 绑定点击 handler
    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

}
