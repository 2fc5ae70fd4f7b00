/*
 * Lets the user pick one of three share targets. Each row's tap reports a fixed code to the
 * ShareOptionListener, if one was given, and then dismisses the popup whether or not a listener
 * exists.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分享方式选择弹窗
 * */
public class ShareDialogPopup extends BasePopupWindow {

    public LinearLayout wechatLayout;
    public LinearLayout momentsLayout;
    public LinearLayout linkLayout;

    public ShareDialogPopup(Context context, ShareOptionListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.dialog_share_options);
        wechatLayout = findViewById(R.id.wechat_layout);
        momentsLayout = findViewById(R.id.moments_layout);
        linkLayout = findViewById(R.id.link_layout);
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(ShareOptionListener.FRIENDS);
                }
                dismiss(true);
            }
        });
        momentsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(ShareOptionListener.MONMENTS);
                }
                dismiss(true);
            }
        });
        linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionSelected(ShareOptionListener.LINK);
                }
                dismiss(true);
            }
        });
    }

    /**
     * Codes passed to onOptionSelected: FRIENDS (1) comes from the wechat row, MONMENTS (2) from
     * the moments row and LINK (3) from the link row.
     */
    public interface ShareOptionListener{

        int FRIENDS = 1;

        int MONMENTS = 2;

        int LINK = 3;

        /**
         * Called from a row's click handler, so on the UI thread, just before the popup dismisses
         * itself; what is always one of the three constants above.
         */
        void onOptionSelected(int what);

    }
}
