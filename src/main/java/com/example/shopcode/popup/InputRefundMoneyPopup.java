/*
 * Collects a refund amount typed by the user and checks it before handing it to the apply-refund
 * screen. onClick is the binding's click listener. Cancel dismisses the popup. Confirm rejects
 * empty, non-numeric, too large and negative input with a toast and keeps the popup open. Valid
 * input is posted as a RefundAmountTask for the screen, and the popup is then dismissed.
 */
package com.example.shopcode.popup;

import android.app.Activity;
import android.view.View;

import com.example.shopcode.R;
import com.example.shopcode.activity.refund.ApplyRefundActivity;
import com.example.shopcode.databinding.ActivityApplirefundBinding;
import com.example.shopcode.databinding.DialogInputRefundMoneyBinding;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindingUtils;
import unnamed.RefundAmountTask;
import unnamed.ToastUtils;

/**
 * 输入退款金额
 *
 */
public class InputRefundMoneyPopup extends BasePopupWindow implements View.OnClickListener {

    public DialogInputRefundMoneyBinding binding;
    public AmountListener listener;
    public double maxAmount;

    public InputRefundMoneyPopup(Activity context, double maxAmount, AmountListener listener) {
        super(context, 0, 0);
        binding = (DialogInputRefundMoneyBinding) BindingUtils.inflate(context.getLayoutInflater(),
                R.layout.dialog_input_refund_money, null, false);
        setContentView(binding.getRoot());

        this.listener = listener;
        this.maxAmount = maxAmount;
        binding.setClickListener(this);
        // Focus goes to the amount field as soon as the popup is built.
        binding.editText.requestFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancelView) {
            dismiss(true);
        } else if (v.getId() == R.id.confirmView) {
            String inputAmount = binding.editText.getEditableText().toString().trim();
            if (inputAmount.length() == 0) {
                // For an empty field, the field's own hint text is used as the toast message.
                ToastUtils.show(binding.editText.getHint().toString());
                return;
            }

            double amountValue;
            try {
                amountValue = Double.parseDouble(inputAmount);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("请输入正确的金额");
                return;
            }

            // The maximum is inclusive and zero is accepted; with maxAmount 50.0, both 50 and 0
            // pass, while 50.01 and -1 are rejected.
            if (amountValue > maxAmount) {
                ToastUtils.show("最多可输入" + maxAmount);
                return;
            }

            if (amountValue < 0) {
                ToastUtils.show("金额不能小于0");
                return;
            }

            if (listener != null) {
                // String.valueOf rewrites the parsed value, so input "20" is passed on as "20.0".
                String amountText = String.valueOf(amountValue);
                // The listener must be an ApplyRefundActivity.AmountInputCallback; the task is
                // posted on the refund amount view with a 100 ms delay rather than run at once.
                ApplyRefundActivity activity = ((ApplyRefundActivity.AmountInputCallback) listener).activity;
                ((ActivityApplirefundBinding) activity.binding).refundAmount.postDelayed(new RefundAmountTask(activity, amountText), 100L);
            }

            dismiss(true);
        }
    }

    public interface AmountListener {
    }
}
