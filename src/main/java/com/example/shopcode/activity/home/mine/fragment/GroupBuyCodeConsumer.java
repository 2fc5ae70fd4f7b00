/*
 * Handles a group-buy code response. Code 1 opens a centered GroupBuyGuidePopup, and any other
 * code toasts the server message. The popup combines the response's end time with the need count
 * and avatar from the fragment's userInfo. So loadUserInfo must already have stored a response
 * with a teamwork record. GroupBuyPopupListener receives both the fragment and the entity for the
 * popup's actions.
 */
package com.example.shopcode.activity.home.mine.fragment;

import android.view.Gravity;
import androidx.fragment.app.FragmentActivity;

import com.example.shopcode.beans.GroupBuyCodeEntity;
import com.example.shopcode.popup.GroupBuyGuidePopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GroupBuyPopupListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GroupBuyCodeConsumer implements ThrowingConsumer {
    public GroupBuyCodeConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public final MineFragment fragment;

    @Override
    public void accept(Object groupBuyCodeEntity) throws Exception {
        GroupBuyCodeEntity entity = (GroupBuyCodeEntity) groupBuyCodeEntity;

        if (entity.getCode() == 1) {
            FragmentActivity activity = fragment.getActivity();
            entity.getData().getUrl();
            String count = fragment.userInfo.getData().getTeamwork().getNeed_num();
            String imgUrl = fragment.userInfo.getData().getTeamwork().getUser_avatar();
            long endTime = entity.getData().getEnd_time();
            GroupBuyPopupListener popupListener = new GroupBuyPopupListener(fragment, entity);

            BasePopupWindow popup = new GroupBuyGuidePopup(activity, count, imgUrl, endTime, popupListener);
            // Show the popup centered (Gravity.CENTER).
            popup.setPopupGravity(Gravity.CENTER);
            popup.showPopupWindow();
        } else {
            // Code 1112 also calls loadUserInfo before the toast; every other non-1 code only
            // toasts.
            if (entity.getCode() == 1112) {
                fragment.loadUserInfo();
                ToastUtils.show(entity.getMsg());
            } else ToastUtils.show(entity.getMsg());
        }
    }
}
