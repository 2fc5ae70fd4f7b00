/*
 * Applies a bank card picked in the card selection popup to the payment dialog, then closes the
 * popup. The chosen id is written to the dialog, to its channel adapter and to a stored value
 * under the key bankcard_id.
 */
package com.example.shopcode.popup;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shopcode.activity.order.adapter.PayChannelAdapter;
import com.example.shopcode.views.PayBottomDialog;

import unnamed.GifFileEncoder;
import unnamed.PayBankCardSelectedListener;

public class SelectPayBankCardItemClickListener implements OnItemClickListener {

    private final SelectPayBankCardPopup popup;

    public SelectPayBankCardItemClickListener(SelectPayBankCardPopup dialog) {
        super();
        popup = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int items) {
        if (popup.listener != null) {
            String id = popup.cardAdapter.getItem(items).getId();
            // The listener is cast to PayBankCardSelectedListener to reach its PayBottomDialog;
            // any other listener type throws ClassCastException here.
            PayBottomDialog payDialog = ((PayBankCardSelectedListener) popup.listener).dialog;
            payDialog.bankCardId = id;
            PayChannelAdapter channelAdapter = payDialog.payChannelAdapter;
            channelAdapter.selectedCardId = id;
            // Refreshes every row so the channel list redraws with the new selectedCardId.
            channelAdapter.notifyDataSetChanged();
            GifFileEncoder.getInstance().putValue("bankcard_id", popup.cardAdapter.getItem(items).getId());
        }
        // Runs for every click, so the popup closes even when no listener was given.
        popup.dismiss();
    }
}
