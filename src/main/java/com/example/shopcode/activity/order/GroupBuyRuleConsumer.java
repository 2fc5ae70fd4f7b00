/*
 * Shows the group-buy rules screen from the rules response. On code 1 it builds the count text,
 * styled with the DIN medium typeface and a 20 dp size, and puts the rule list in a new adapter.
 * Other codes toast the server message.
 */
package com.example.shopcode.activity.order;

import android.text.style.TypefaceSpan;

import com.example.shopcode.MyApplication;
import com.example.shopcode.R;
import com.example.shopcode.activity.order.adapter.GroupBuyRuleAdapter;
import com.example.shopcode.beans.GroupBuyRuleEntity;
import com.example.shopcode.databinding.ActivityGroupBuyRuleBinding;
import com.soltenor.junelibrary.widget.CustomTypefaceSpan;

import unnamed.HighlightTextBuilder;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GroupBuyRuleConsumer implements ThrowingConsumer {
    public final GroupBuyRuleActivity activity;

    public GroupBuyRuleConsumer(GroupBuyRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        GroupBuyRuleEntity groupBuyRuleEntity = (GroupBuyRuleEntity) value;
        if (groupBuyRuleEntity.getCode() == 1) {
            // The count text is the teamwork number followed by a one-character suffix, such as
            // "3次".
            String string = groupBuyRuleEntity.getData().getTeamwork_num() + "次";
            HighlightTextBuilder.Builder builder = new HighlightTextBuilder.Builder(string);
            // Each array holds one entry, so one typeface span and one text size are applied, each
            // over its matching start and end.
            builder.spans = new TypefaceSpan[]{new CustomTypefaceSpan("", MyApplication.instance2.dinMediumFont)};
            builder.textSizes = new int[]{(int) activity.getResources().getDimension(R.dimen.dp_20)};
            builder.sizeStarts = new int[]{0};
            // Ends are one less than the text length; for "3次", length 2, both the size and
            // typeface ranges run from 0 to 1.
            builder.sizeEnds = new int[]{string.length() - 1};
            builder.spanStarts = new int[]{0};
            builder.spanEnds = new int[]{string.length() - 1};
            ((ActivityGroupBuyRuleBinding) activity.binding).ruleText.setText(builder.build());
            // A new adapter is created for each response and kept on the activity before being
            // attached to the list.
            activity.ruleAdapter = new GroupBuyRuleAdapter(groupBuyRuleEntity.getData().getRule());
            ((ActivityGroupBuyRuleBinding) activity.binding).ruleList.setAdapter(activity.ruleAdapter);
        } else {
            ToastUtils.show(groupBuyRuleEntity.getMsg());
        }
    }
}
