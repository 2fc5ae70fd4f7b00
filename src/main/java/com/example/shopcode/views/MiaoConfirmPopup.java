/*
 * Dismisses itself for any view click it receives. The miao_confirm_button branch adds nothing to
 * that. The protected constructor limits creation to subclasses and same-package code.
 */
package com.example.shopcode.views;

import android.content.Context;
import android.view.View;

import com.example.shopcode.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * 提交订单页面弹窗
 */
public class MiaoConfirmPopup extends BasePopupWindow implements View.OnClickListener {
    protected MiaoConfirmPopup(Context context) {
        super(context, 0, 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.miao_confirm_button) {

        }
        // Reached for every clicked id, including the confirm button.
        dismiss(true);

    }
}
