/*
 * Binds one bank card row for the card selection list: bank name, card kind and a shortened card
 * number in full-width brackets, plus a selected or unselected icon chosen by comparing the card's
 * id with selectedCardId.
 */
package com.example.shopcode.popup.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.PayChannelStatusEntity;

import java.util.List;

import unnamed.TextJoiner;

public class SelectBankCardAdapter extends BaseQuickAdapter<PayChannelStatusEntity.CardList, BaseViewHolder> implements LoadMoreModule {

	public String selectedCardId;

	public SelectBankCardAdapter(List<PayChannelStatusEntity.CardList> list, String selectedCardId) {
		super(R.layout.layout_item_select_bank_card, list);
		this.selectedCardId = selectedCardId;
	}

	@Override
	public void convert(BaseViewHolder helper, PayChannelStatusEntity.CardList item) {


		String card_id = item.getCard_id();
		int card_type = item.getCard_type();
		String kindStr = "";
		if (card_type == 1){
			kindStr = "储蓄卡";
		}else if (card_type== 2){
			kindStr = "信用卡";
		}

		String card_no;
        // Only ids longer than 8 characters are shortened: type 0 keeps the first and last four,
        // e.g. 1234567812345678 gives 12345678, and other types give ****5678; shorter or empty
        // ids are shown whole.
        if (!TextUtils.isEmpty(card_id) && card_id.length()>8) {
            String str;
            if(card_type == 0){
                str =   card_id.substring(0, 4) ;
            }else{
                str = "****";
            }
			str =  str+ card_id.substring(card_id.length() - 4);
			card_no = TextJoiner.join("（", str, "）");
		}else{
            card_no = TextJoiner.join("（", card_id, "）");
        }
        // Compared against item.getId(), not card_id, so selectedCardId must hold the card's id
        // field.
        if (item.getId().equals(selectedCardId)) {
            helper.setBackgroundResource(R.id.iv_is_select, R.mipmap.group_icon_selected);
        } else {
            helper.setBackgroundResource(R.id.iv_is_select, R.mipmap.group_icon_no_select);
        }
        String concat = item.getBank_name() +" "+ kindStr  + card_no;
        helper.setText(R.id.tv_bank_name, concat);
	}

}
