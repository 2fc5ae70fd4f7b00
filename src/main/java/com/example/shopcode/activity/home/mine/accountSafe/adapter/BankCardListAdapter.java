package com.example.shopcode.activity.home.mine.accountSafe.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.PayChannelStatusEntity;

import java.util.List;

/**
 * 支付银行卡列表: bank name, card kind and the card number with all but its last four digits
 * hidden; each row has an unbind button (child click R.id.unbind_btn).
 */
public class BankCardListAdapter extends BaseQuickAdapter<PayChannelStatusEntity.CardList, BaseViewHolder> {

    public BankCardListAdapter(List<PayChannelStatusEntity.CardList> data) {
        super(R.layout.item_my_bank_card_list, data);
        addChildClickViewIds(R.id.unbind_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayChannelStatusEntity.CardList card) {
        holder.setText(R.id.tv_bank_name, card.getBank_name());
        // Types 1 and 2 are debit and credit cards; other types have no label.
        String kind = "";
        if (card.getCard_type() == 1) {
            kind = "储蓄卡";
        } else if (card.getCard_type() == 2) {
            kind = "信用卡";
        }
        holder.setText(R.id.tv_kind, kind);
        holder.setText(R.id.tv_card_no, maskCardNo(card.getCard_id()));
    }

    /** "6222021234567890" gives "**** **** **** 7890". */
    public static String maskCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() <= 4) {
            return cardNo == null ? "" : cardNo;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < cardNo.length() - 4; i++) {
            masked.append('*');
        }
        masked.append(cardNo.substring(cardNo.length() - 4));
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < masked.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(masked.charAt(i));
        }
        return grouped.toString();
    }
}
