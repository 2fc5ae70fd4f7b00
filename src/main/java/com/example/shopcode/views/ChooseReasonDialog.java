/*
 * Shows a bottom sheet of after-sale reasons. When one is tapped, it writes that reason straight
 * into the activity held by the picker, updates that activity's label, toggles its refund mode and
 * closes. The constructor wires the close icon and the radio listener first, then hides reasons
 * for certain refund types, and last checks the button matching the reason passed in. The reason
 * strings serve as both display text and stored value, so the switch and the preselection chain
 * must use identical literals.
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

import unnamed.ApplyRefundReasonPicker;

/**
 * 售后-选择原因弹出框
 */
public class ChooseReasonDialog extends BottomSheetDialog {

    /**
     * Has no methods. The listener casts the instance to ApplyRefundReasonPicker to reach its
     * activity, so the object passed in must be of that class or a selection throws
     * ClassCastException.
     */
    public interface ReasonPicker{

    }

    public ChooseReasonDialog(Context context, String currentGoodsReason, String refundType, ReasonPicker picker) {
        super(context);
        setContentView(R.layout.view_dialog_select_reason);
        // Clears the sheet container's background so only the layout's own background is drawn.
        findViewById(com.hjq.shape.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        ImageView closeBtn = findViewById(R.id.close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RadioGroup radioGroup = findViewById(R.id.radio_group);
        // Registered before the preselection at the end, so the setChecked call there also runs
        // this listener, which writes the same reason back and calls dismiss.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.reason1:
                        ((ApplyRefundReasonPicker) picker).activity.goodsReason = "多拍、错拍、不想要";
                        ((ApplyRefundReasonPicker) picker).activity.brokenGoodsText.setText("多拍、错拍、不想要");
                        ((ApplyRefundReasonPicker) picker).activity.switchRefundMode(false);
                        break;
                    // Damaged goods is the only reason that passes true to switchRefundMode; every
                    // other branch passes false.
                    case R.id.reason2:
                        ((ApplyRefundReasonPicker) picker).activity.goodsReason = "商品破损";
                        ((ApplyRefundReasonPicker) picker).activity.brokenGoodsText.setText("商品破损");
                        ((ApplyRefundReasonPicker) picker).activity.switchRefundMode(true);
                        break;
                    case R.id.reason3:
                        ((ApplyRefundReasonPicker) picker).activity.goodsReason = "质量问题";
                        ((ApplyRefundReasonPicker) picker).activity.brokenGoodsText.setText("质量问题");
                        ((ApplyRefundReasonPicker) picker).activity.switchRefundMode(false);
                        break;
                    case R.id.reason4:
                        ((ApplyRefundReasonPicker) picker).activity.goodsReason = "少件/漏发";
                        ((ApplyRefundReasonPicker) picker).activity.brokenGoodsText.setText("少件/漏发");
                        ((ApplyRefundReasonPicker) picker).activity.switchRefundMode(false);
                        break;
                    case R.id.reason5:
                        ((ApplyRefundReasonPicker) picker).activity.goodsReason = "商品变质/发霉/有异物";
                        ((ApplyRefundReasonPicker) picker).activity.brokenGoodsText.setText("商品变质/发霉/有异物");
                        ((ApplyRefundReasonPicker) picker).activity.switchRefundMode(false);
                        break;
                    case R.id.reason6:
                        ((ApplyRefundReasonPicker) picker).activity.goodsReason = "其他";
                        ((ApplyRefundReasonPicker) picker).activity.brokenGoodsText.setText("其他");
                        ((ApplyRefundReasonPicker) picker).activity.switchRefundMode(false);
                        break;
                }
                // Runs on any checked change, including an id that matches none of the cases.
                dismiss();
            }
        });

        RadioButton r1 = findViewById(R.id.reason1);
        RadioButton r2 = findViewById(R.id.reason2);
        RadioButton r3 = findViewById(R.id.reason3);
        RadioButton r4 = findViewById(R.id.reason4);
        RadioButton r5 = findViewById(R.id.reason5);
        RadioButton r6 = findViewById(R.id.reason6);
        // Refund type "1" (the code ChooseRefundTypeDialog stores for return-and-refund) or "10"
        // hides reasons 2 to 5 and their arrows, leaving only reason1 and 其他. Other values,
        // including null, keep all six visible.
        if("1".equals(refundType) || "10".equals(refundType)){
            r2.setVisibility(View.GONE);
            r3.setVisibility(View.GONE);
            r4.setVisibility(View.GONE);
            r5.setVisibility(View.GONE);
            findViewById(R.id.reason_arrow2).setVisibility(View.GONE);
            findViewById(R.id.reason_arrow3).setVisibility(View.GONE);
            findViewById(R.id.reason_arrow4).setVisibility(View.GONE);
            findViewById(R.id.reason_arrow5).setVisibility(View.GONE);
        }

        // Matches by exact text; a null or unlisted reason leaves every button unchecked, and the
        // listener does not run.
        if("多拍、错拍、不想要".equals(currentGoodsReason)) {
            r1.setChecked(true);
        }else if("商品破损".equals(currentGoodsReason)) {
            r2.setChecked(true);
        }else if("质量问题".equals(currentGoodsReason)) {
            r3.setChecked(true);
        }else if("少件/漏发".equals(currentGoodsReason)) {
            r4.setChecked(true);
        }else if("商品变质/发霉/有异物".equals(currentGoodsReason)) {
            r5.setChecked(true);
        }else if("其他".equals(currentGoodsReason)) {
            r6.setChecked(true);
        }

    }
}
