/*
 * Toasts the server message from a BaseBean response, whether it succeeded or failed;
 * EditDataUploadImageConsumer uses it for the photo-update result.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * 修改用户资料成功回调
 */
public class EditDataToastConsumer implements ThrowingConsumer {

    public EditDataToastConsumer(EditDataActivity activity) {
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        ToastUtils.show(baseBean.getMsg());
    }
}
