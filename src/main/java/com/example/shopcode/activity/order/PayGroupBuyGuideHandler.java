/*
 * Handles the group-buy code response on the pay screen. On code 1 it reads the needed count, user
 * avatar and end time and shows a centered GroupBuyGuidePopup. The popup's GroupBuyGuideCallback
 * holds the activity and the whole entity. Other codes toast the server message.
 */
package com.example.shopcode.activity.order;

import android.view.Gravity;
import com.example.shopcode.beans.GroupBuyCodeEntity;
import com.example.shopcode.popup.GroupBuyGuidePopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GroupBuyGuideCallback;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PayGroupBuyGuideHandler implements ThrowingConsumer {
    public final PayActivity activity;

    public PayGroupBuyGuideHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        GroupBuyCodeEntity groupBuyCodeEntity=(GroupBuyCodeEntity)result;
        if (groupBuyCodeEntity.getCode()==1){
            groupBuyCodeEntity.getData().getUrl();
            String needNum = groupBuyCodeEntity.getData().getNeed_num();
            String userAvatar = groupBuyCodeEntity.getData().getUser_avatar();
            long endTime = groupBuyCodeEntity.getData().getEnd_time();
            // The callback receives the full entity, so fields not given to the popup, such as the
            // URL, stay reachable from it.
            GroupBuyGuideCallback callback = new GroupBuyGuideCallback(activity, groupBuyCodeEntity);
            BasePopupWindow window = new GroupBuyGuidePopup(activity, needNum, userAvatar, endTime, callback);
            // 17 = Gravity.CENTER
            window.setPopupGravity(Gravity.CENTER);
            window.showPopupWindow();

        }else {
            ToastUtils.show(groupBuyCodeEntity.getMsg());
        }
    }

}
