/*
 * System message popup whose title, content and confirm views are public fields, so callers set
 * their text after construction. The confirm view gets a CancelClickListener bound to this popup,
 * looked up a second time through getContentView().
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.widget.TextView;

import com.example.shopcode.R;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

import razerdp.basepopup.BasePopupWindow;

import unnamed.CancelClickListener;

/**
 * 系统消息弹窗
 * */
public class SystemMessageCommonPopup extends BasePopupWindow {
    public static final int DEFAULT_FLAG = 0;
    public NoMultiClickTextView contentText;
    public TextView confirmText;
    public TextView titleText;

    public SystemMessageCommonPopup(Context context) {
        super(context, 0, 0);
        setContentView(R.layout.system_message_popup_layout);
        titleText = findViewById(R.id.title_text);
        contentText = findViewById(R.id.content_text);
        confirmText = findViewById(R.id.confirm_text);
        getContentView().findViewById(R.id.confirm_text).setOnClickListener(new CancelClickListener(this));
    }
}
