/*
 * Lists group-buy rules, each row showing a rule's title above its content text.
 */
package com.example.shopcode.activity.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.R;
import com.example.shopcode.beans.GroupBuyRuleEntity;

import java.util.List;

public class GroupBuyRuleAdapter extends BaseQuickAdapter<GroupBuyRuleEntity.RuleBean, BaseViewHolder> {

    /**
     * Rows use the item_group_buy_rule layout and the list passed in is the adapter's data.
     */
    public GroupBuyRuleAdapter(List<GroupBuyRuleEntity.RuleBean> data) {
        super(R.layout.item_group_buy_rule, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupBuyRuleEntity.RuleBean item) {
        helper.setText(R.id.item_groupbuy_rule_title, item.getTitle());
        helper.setText(R.id.text_view1, item.getContent());
    }
}
