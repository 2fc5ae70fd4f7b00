/*
 * Handles the group-buy code response on the order details screen. Code 1 opens a centered
 * GroupBuyGuidePopup. It is built from the needed count and avatar in activity.userInfo's teamwork
 * data, the response's end_time, and a GroupBuyPopupListener holding the activity and the whole
 * response. Code 1112 reloads the order and shows the server's msg, and other codes only show the
 * msg.
 */
package com.example.shopcode.activity.order;

import android.view.Gravity;
import com.example.shopcode.beans.GroupBuyCodeEntity;
import com.example.shopcode.popup.GroupBuyGuidePopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GroupBuyPopupListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 拼团码消费者
 */
public class GroupBuyCodeConsumer implements ThrowingConsumer<GroupBuyCodeEntity> {

    public final OrderDetailsActivity activity;

    public GroupBuyCodeConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(GroupBuyCodeEntity groupBuyJsonConfig) throws Exception {

        if (groupBuyJsonConfig.getCode() == 1) {
            groupBuyJsonConfig.getData().getUrl();
            // Requires activity.userInfo and its teamwork data to be set before a code-1 response
            // arrives.
            String needNum = activity.userInfo.getTeamwork().getNeed_num();
            String userAvatar = activity.userInfo.getTeamwork().getUser_avatar();
            long endTime = groupBuyJsonConfig.getData().getEnd_time();
            GroupBuyPopupListener listener = new GroupBuyPopupListener(activity, groupBuyJsonConfig);
            BasePopupWindow popup = new GroupBuyGuidePopup(activity, needNum, userAvatar, endTime, listener);
            // centered
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        } else if (groupBuyJsonConfig.getCode() == 1112) {
            activity.loadOrderDetail(activity.orderId);
            ToastUtils.show(groupBuyJsonConfig.getMsg());
        } else {
            ToastUtils.show(groupBuyJsonConfig.getMsg());
        }
    }
}
