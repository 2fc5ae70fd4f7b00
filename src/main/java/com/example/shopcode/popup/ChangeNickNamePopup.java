/*
 * Shows a popup for editing the nickname. It does not close on outside taps. Cancel and confirm
 * act only when a NickNameCallback was supplied: each dismisses the popup first and then calls
 * cancel or modify. Confirm first checks the text and shows a toast for invalid input.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.shopcode.R;
import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;

public class ChangeNickNamePopup extends BasePopupWindow {

    public ChangeNickNamePopup(Context context, final NickNameCallback callback) {
        super(context, 0, 0);
        setContentView(R.layout.pop_change_nick_name);
        setOutSideDismiss(false);
        TextView cancelBtn = findViewById(R.id.cancel_text);
        TextView okBtn = findViewById(R.id.confirm_text);
        TextView nickNameEdit = findViewById(R.id.edit_text);
        // With a null callback this button does nothing, and the popup stays open.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss(true);
                    callback.cancel();
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = nickNameEdit.getText().toString();
                if (TextUtils.isEmpty(nick)) {
                    ToastUtils.show("请输入昵称");
                    return;
                } else if (TextUtils.isEmpty(nick.replace(" ", ""))) {
                    ToastUtils.show("请输入昵称");
                    return;
                } else if (nick.length() > 6) {
                    ToastUtils.show("最多输入六个字");
                    return;
                }
                if (callback != null) {
                    dismiss(true);
                    // The nickname is passed on unchanged, including any leading or trailing
                    // spaces.
                    callback.modify(nick);
                }
            }
        });
    }

    // 回调接口
    public interface NickNameCallback {
        /**
         * 确认修改昵称回调
         */
        void modify(String nickName);

        void cancel();
    }
}
