/*
 * Shows the result of unbinding a bank card and closes itself after 3000 ms. Any status other than
 * "succeeded", null included, replaces the layout's text with a processing message.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.widget.TextView;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 解绑银行卡结果提示, 三秒后自动关闭
 * */
public class UnBindBankCardSuccessPopup extends BasePopupWindow {
    public TextView statusText;

    public UnBindBankCardSuccessPopup(Context context,String status) {
        super(context, 0, 0);
        setContentView(R.layout.dialog_interval_tv);
        statusText = findViewById(R.id.status_text);
        if (!"succeeded".equals(status)) {
            statusText.setText("银行受理中");
        }
        // The timer starts in the constructor, not on show, so a popup shown late stays up less
        // than three seconds.
        statusText.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isShowing()) {
                        dismiss(true);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } , 3000);
    }
}
