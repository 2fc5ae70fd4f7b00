/*
 * Asks the user to confirm a refund amount, with the currency sign and the amount highlighted in
 * red. The data-binding object routes its clicks to this popup's onClick. Cancel dismisses the
 * popup. Confirm casts the listener to RefundAmountTask.ConfirmCallback, writes "¥" plus the
 * amount into the refund amount view of the apply-refund screen, and then dismisses.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import com.example.shopcode.databinding.ActivityApplirefundBinding;
import com.example.shopcode.databinding.DialogInputRefundMoneyConfirmBindingImpl;
import com.soltenor.junelibrary.base.BaseActivity;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindingUtils;
import unnamed.HighlightTextBuilder;
import unnamed.LabelFormatter;
import unnamed.RefundAmountTask;

/**
 * 确认退款金额
 *
 */
public class InputRefundMoneyConfirmPopup extends BasePopupWindow implements View.OnClickListener {

    public DialogInputRefundMoneyConfirmBindingImpl binding;
    public RefundConfirmListener listener;
    public String amountText;

    public InputRefundMoneyConfirmPopup(Activity context, String amountText, RefundConfirmListener listener) {
        super(context, 0, 0);
        binding = (DialogInputRefundMoneyConfirmBindingImpl) BindingUtils.inflate(context.getLayoutInflater(),
                R.layout.dialog_input_refund_money_confirm, null, false);
        setContentView(binding.getRoot());
        this.listener = listener;
        this.amountText = amountText;

        // 设置点击监听并刷新绑定
        DialogInputRefundMoneyConfirmBindingImpl binding = this.binding;
        // The click listener field is assigned directly instead of through a setter. The dirty bit
        // is therefore set under the binding's lock, the property change is announced and a rebind
        // is requested, so that the layout picks up the listener.
        binding.mClickListener = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(1);
        binding.requestRebind();

        String content = "请确认您申请的退款金额为 ¥" + amountText;
        TextView contentView = this.binding.contentView;
        HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(content);
        builder.textSizes = new int[]{(int) context.getResources().getDimension(R.dimen.MidText),
                (int) context.getResources().getDimension(R.dimen.SmallerText)};
        builder.colors = new int[]{0xFFFF2831, 0xFFFF2831};
        // The prefix before "¥" is 13 characters, so index 13 is the currency sign. Red covers the
        // sign and the amount, the sign gets MidText size (13 to 14) and the digits get
        // SmallerText (14 to the end). For example, amount "20.00" gives a content length of 19.
        builder.colorStarts = new int[]{13};
        builder.colorEnds = new int[]{content.length()};
        builder.sizeStarts = new int[]{13, 14};
        builder.sizeEnds = new int[]{14, content.length()};
        contentView.setText(builder.build());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancelText) {
            dismiss(true);
        } else if (v.getId() == R.id.confirmView) {
            if (listener != null) {
                // The cast requires a ConfirmCallback whose task's activity binding is an
                // ActivityApplirefundBinding.
                RefundAmountTask.ConfirmCallback callback = (RefundAmountTask.ConfirmCallback) listener;
                BaseActivity activity = callback.task.activity;
                TextView amountView = ((ActivityApplirefundBinding) activity.binding).refundAmount;
                HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(LabelFormatter.concat("¥", amountText));
                builder.textSizes = new int[]{(int) callback.task.activity.getResources().getDimension(R.dimen.MidText)};
                builder.sizeStarts = new int[]{0};
                // Only the leading "¥" (0 to 1) is resized to MidText; the amount keeps the view's
                // own text size.
                builder.sizeEnds = new int[]{1};
                amountView.setText(builder.build());
            }
            dismiss(true);
        }
    }

    public interface RefundConfirmListener {
    }
}
