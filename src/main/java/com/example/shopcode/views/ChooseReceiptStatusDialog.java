/*
 * Bottom sheet asking whether the goods arrived. Picking an option writes a status code and a
 * label into the picker's activity and closes the sheet. The codes are "1" for received and "2"
 * for not received, and the constructor preselects the button matching the code passed in.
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

import unnamed.ApplyRefundReceiptPicker;

/**
 * 售后-是否收到货选择弹出框
 */
public class ChooseReceiptStatusDialog extends BottomSheetDialog {

    /**
     * Carries no methods. The listener casts it to ApplyRefundReceiptPicker, so only that class
     * can be passed without a ClassCastException on selection.
     */
    public interface ReceiptStatusPicker{

    }

    public ChooseReceiptStatusDialog(Context context, String currentReceiveState, ReceiptStatusPicker picker) {
        super(context);
        setContentView(R.layout.view_dialog_is_received);
        findViewById(com.hjq.shape.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        ImageView close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RadioGroup radioGroup = findViewById(R.id.radio_group);
        RadioButton notReceived = findViewById(R.id.btn_notreceived);
        RadioButton received =  findViewById(R.id.btn_received);
        // Attached before the preselection below, so checking a button there also runs this
        // listener, which rewrites the same code and label and calls dismiss.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_notreceived:
                        ((ApplyRefundReceiptPicker) picker).activity.receiveState = "2";
                        ((ApplyRefundReceiptPicker) picker).activity.receivedText.setText("未收到货");
                        break;
                    case R.id.btn_received:
                        ((ApplyRefundReceiptPicker) picker).activity.receiveState = "1";
                        ((ApplyRefundReceiptPicker) picker).activity.receivedText.setText("已收到货");
                        break;
                }

                dismiss();
            }
        });

        // Null or any other code leaves both buttons unchecked.
        if("1".equals(currentReceiveState)) {
            received.setChecked(true);
        } else if("2".equals(currentReceiveState)) {
            notReceived.setChecked(true);
        }
    }
}
