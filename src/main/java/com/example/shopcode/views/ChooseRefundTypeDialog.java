/*
 * Bottom sheet for choosing the refund type. A selection stores "2" for refund only or "1" for
 * return-and-refund on the picker's activity, updates its label and closes the sheet. The
 * constructor preselects the button matching the current code. ChooseReasonDialog treats "1" as a
 * code that narrows its reason list.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.shopcode.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ApplyRefundTypePicker;

/**
 * 售后-退款类型选择弹出框
 */
public class ChooseRefundTypeDialog extends BottomSheetDialog {


    /**
     * Empty interface. The listener casts it to ApplyRefundTypePicker, so any other implementation
     * fails on selection.
     */
    public interface RefundTypePicker{

    }

    public ChooseRefundTypeDialog(Context context, String currentRefundType, RefundTypePicker picker) {
        super(context);
        setContentView(R.layout.view_dialog_refund_type);
        findViewById(com.hjq.shape.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RadioGroup radioGroup = findViewById(R.id.radio_group);
        RadioButton refundOnly = findViewById(R.id.btn_refund_only);
        RadioButton refundProduct = findViewById(R.id.btn_refund_product);
        // Set before the preselection below, so a matching current type fires it once during
        // construction, rewriting the same values and calling dismiss.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_refund_only:
                        ((ApplyRefundTypePicker) picker).activity.refundType = "2";
                        ((ApplyRefundTypePicker) picker).activity.refundOnlyText.setText("仅退款");
                        break;
                    case R.id.btn_refund_product:
                        ((ApplyRefundTypePicker) picker).activity.refundType = "1";
                        ((ApplyRefundTypePicker) picker).activity.refundOnlyText.setText("退货退款");

                        break;
                }

                dismiss();
            }
        });

        // Null or an unknown code leaves nothing checked.
        if("2".equals(currentRefundType)) {
            refundOnly.setChecked(true);
        } else if("1".equals(currentRefundType)) {
            refundProduct.setChecked(true);
        }
    }
}
