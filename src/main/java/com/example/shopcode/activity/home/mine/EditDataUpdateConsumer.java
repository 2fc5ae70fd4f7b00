/*
 * Handles a profile-update response. The message is toasted for every code, and only code 1 also
 * writes the activity's userAvatar value into secondLabel.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.databinding.ActivityEditdataBinding;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 修改用户资料成功回调
 */
public class EditDataUpdateConsumer implements ThrowingConsumer {
    public final EditDataActivity activity;

    public EditDataUpdateConsumer(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        ToastUtils.show(baseBean.getMsg());
        // The toast comes before the check, so the user sees the message on both success and
        // failure.
        if (baseBean.getCode() == 1) {
            ((ActivityEditdataBinding) activity.binding).secondLabel.setText(activity.userAvatar);
        }
    }
}
