/*
 * Binds each payment channel row in one of three layouts: one for AH_BANK_PAY, one for BALANCE_PAY
 * and one shared by all other types. The public fields selectedPayType, cardList and
 * selectedCardId are set from outside and read on each bind to pick the check icons and the bank
 * card line. Views are shown and hidden on each bind because rows are recycled.
 */
package com.example.shopcode.activity.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.PayChannelBean;
import com.example.shopcode.beans.PayChannelStatusEntity;
import com.example.shopcode.interfaces.PayType;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean, BaseViewHolder> {

    /**
     * Compared with == to each row's pay type to choose the selected or normal check icon.
     */
    public PayType selectedPayType = null;
    /**
     * Bank cards for the AH_BANK_PAY row; when null or empty that row offers adding a card
     * instead.
     */
    public List<PayChannelStatusEntity.CardList> cardList;
    /**
     * Id of the card shown on the bank row, matched against each card's getId().
     */
    public String selectedCardId;

    /**
     * Clicks on change card, add card and the whole channel layout go to the child-click callback,
     * so the host handles selection.
     */
    public PayChannelAdapter(List<PayChannelBean> data, PayType payType) {
        super(R.layout.item_confirm_pay_list, data);
        addChildClickViewIds(R.id.item_pay_channel_change_card, R.id.item_pay_channel_add_card, R.id.item_pay_channel_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PayChannelBean item) {
        helper.getAdapterPosition();
        // Each branch shows one layout and hides the other two, since a recycled row may have held
        // another type.
        if (item.getPayType() == PayType.AH_BANK_PAY) {
            helper.setGone(R.id.cpic_layout, true);
            helper.setGone(R.id.bpic_layout, true);
            helper.setVisible(R.id.apic_layout, true);
            if (item.getPayType() == selectedPayType) {
                helper.setBackgroundResource(R.id.item_pay_channel_check, R.mipmap.ic_pay_check_selected);
            } else {
                helper.setBackgroundResource(R.id.item_pay_channel_check, R.mipmap.ic_pay_check_normal);
            }

            if (!TextUtils.isEmpty(item.getLabel())) {
                helper.setVisible(R.id.item_pay_channel_a_pay_type, true);
                helper.setText(R.id.item_pay_channel_a_pay_type, item.getLabel());
            } else {
                helper.setGone(R.id.item_pay_channel_a_pay_type, true);
            }
            helper.setBackgroundResource(R.id.item_pay_channel_a_icon, item.getIcon());
        } else if (item.getPayType() == PayType.BALANCE_PAY) {
            helper.setGone(R.id.apic_layout, true);
            helper.setGone(R.id.cpic_layout, true);
            helper.setVisible(R.id.bpic_layout, true);

            if (item.getPayType() == selectedPayType) {
                helper.setBackgroundResource(R.id.item_pay_channel_select_b, R.mipmap.ic_pay_check_selected);
            } else {
                helper.setBackgroundResource(R.id.item_pay_channel_select_b, R.mipmap.ic_pay_check_normal);
            }

            if (!TextUtils.isEmpty(item.getLabel())) {
                helper.setVisible(R.id.item_pay_channel_b_pay_type, true);
                helper.setText(R.id.item_pay_channel_b_pay_type, item.getLabel());
            } else {
                helper.setGone(R.id.item_pay_channel_b_pay_type, true);
            }
            // The balance is shown as received after "当前余额：¥".
            helper.setText(R.id.item_pay_channel_pay_details, "当前余额：¥" + item.getBalance());
            helper.setBackgroundResource(R.id.item_pay_channel_b_icon, item.getIcon());
            helper.setText(R.id.item_pay_channel_b_title, item.getName());
        } else {
            helper.setVisible(R.id.cpic_layout, true);
            helper.setGone(R.id.bpic_layout, true);
            helper.setGone(R.id.apic_layout, true);

            // The friend-pay view shows only on YSF_PAY rows.
            if (item.getPayType() == PayType.YSF_PAY) {
                helper.setVisible(R.id.friend_pay, true);
            } else {
                helper.setGone(R.id.friend_pay, true);
            }
        }
        // For every type, a non-empty label also fills the discount view.
        if (!TextUtils.isEmpty(item.getLabel())) {
            helper.setVisible(R.id.item_pay_channel_discount, true);
            helper.setText(R.id.item_pay_channel_discount, item.getLabel());
        } else {
            helper.setGone(R.id.item_pay_channel_discount, true);
        }
        if (item.getPayType() == selectedPayType) {
            helper.setBackgroundResource(R.id.coupon_status_stamp, R.mipmap.ic_pay_check_selected);
        } else {
            helper.setBackgroundResource(R.id.coupon_status_stamp, R.mipmap.ic_pay_check_normal);
        }

        // Hidden first so a recycled row doesn't keep a bank name; only the bank branch with cards
        // shows it again.
        helper.setGone(R.id.item_pay_channel_bank_name, true);

        if (item.getPayType() == PayType.AH_BANK_PAY) {
            if (cardList != null && cardList.size() > 0) {
                helper.setVisible(R.id.item_pay_channel_change_card, true);
                helper.setGone(R.id.item_pay_channel_add_card, true);
                helper.setVisible(R.id.item_pay_channel_bank_name, true);
                // The first card whose id equals selectedCardId supplies the text; card types 1
                // and 2 get a type name, any other an empty one.
                for (int i = 0; i < this.cardList.size(); i++) {
                    if (this.cardList.get(i).getId().equals(this.selectedCardId)) {
                        String card_id = this.cardList.get(i).getCard_id();
                        int card_type = this.cardList.get(i).getCard_type();

                        String cType = "";
                        if (card_type == 1) {
                            cType = "储蓄卡";
                        } else if (card_type == 2) {
                            cType = "信用卡";
                        }

                        // 卡号较长时只显示首/尾部分
                        if (!TextUtils.isEmpty(card_id) && card_id.length() > 8)
                            card_id = (card_type == 0 ? card_id.substring(0, 4) : "****") + card_id.substring(card_id.length() - 4);
                        // Ids longer than 8 characters are cut: type 0 keeps the first and last
                        // four, so "1234567890123456" gives "12343456", other types give
                        // "****3456"; the result is wrapped in full-width brackets.
                        card_id = "（" + card_id + "）";

                        helper.setText(R.id.item_pay_channel_bank_name, this.cardList.get(i).getBank_name() + " " + cType + card_id);
                        break;
                    }
                }
            } else {
                // With no cards this row shows the add-card view.
                helper.setVisible(R.id.item_pay_channel_add_card, true);
            }
        }
        // Icon and name are set on these views for every pay type.
        helper.setBackgroundResource(R.id.avatar_image_368, item.getIcon());
        helper.setText(R.id.item_pay_channel_name, item.getName());

    }
}
