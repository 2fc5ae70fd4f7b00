/*
 * Handles an unfavourite response. On code 1 it finds the first adapter item whose id equals the
 * activity's listTitle and removes it. Once the list is empty, it adds the empty view as a header.
 * Other codes toast the message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 取消收藏成功回调 */
public class MyCollectRemoveConsumer implements ThrowingConsumer {

    public final MyCollectActivity activity;

    public MyCollectRemoveConsumer(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.getCode() == 1) {
            // A null listTitle means no item is removed and the empty-list check is skipped as
            // well.
            if (activity.listTitle != null) {
                for (int i = 0; i < activity.adapter.getData().size(); i++) {
                    if (activity.listTitle.equals(activity.adapter.getData().get(i).getId())) {
                        // 位置需要加上头部布局的偏移
                        activity.adapter.removeAt((activity.adapter.hasHeaderLayout() ? 1 : 0) + i);
                        break;
                    }
                }
                if (activity.adapter.getData().size() == 0) {
                    activity.adapter.setHeaderView(activity.emptyBinding.root, 0, 1);
                }
            }
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
