/*
 * Handles a join response. Code 1 shows a success toast and refetches both user info and order
 * counts. Code 1112 refetches only user info before toasting the server message, and other codes
 * just toast it.
 */
package com.example.shopcode.activity.home.mine.fragment;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GroupJoinConsumer implements ThrowingConsumer {
    public GroupJoinConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public final MineFragment fragment;

    @Override
    public void accept(Object o) throws Exception {
        BaseBean baseBean = (BaseBean) o;
        if (baseBean.getCode() == 1) {
            ToastUtils.show("您已成功免拼");
            fragment.loadUserInfo();
            fragment.loadOrderStats();
        } else {
            if (baseBean.getCode() == 1112) {
                fragment.loadUserInfo();
                ToastUtils.show(baseBean.getMsg());
            } else ToastUtils.show(baseBean.getMsg());

        }
    }
}
