/*
 * Shows the group-buy reward tips in a popup that neither an outside tap nor the back key can
 * close; confirm stores "is_show_group_buy_tips" as true through GifFileEncoder and then
 * dismisses.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GifFileEncoder;

public class GroupBuyRewardTipsPopup extends BasePopupWindow {
    public GroupBuyRewardTipsPopup(Context context) {
        super(context, 0, 0);
        setContentView(R.layout.dialog_group_buy_reward_tips);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        findViewById(R.id.confirmView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GifFileEncoder.getInstance().putValue("is_show_group_buy_tips", true);
                dismiss(true);
            }
        });
    }
}
