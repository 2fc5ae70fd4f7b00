/*
 * Fills the BeiAn screen from a filing response. On code 1 it puts the description in the label
 * and the filing number in the link text, and saves the filing URL on the activity. Other codes
 * show the server message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BeiAnEntity;
import com.example.shopcode.databinding.ActivityBeianBinding;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 备案信息成功回调 */
public class BeiAnInfoConsumer implements ThrowingConsumer {
    public final BeiAnActivity activity;

    public BeiAnInfoConsumer(BeiAnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BeiAnEntity beiAnEntity = (BeiAnEntity) t;
        if (beiAnEntity.getCode() == 1) {
            ((ActivityBeianBinding) activity.binding).beianLabel.setText(beiAnEntity.getData().getFilings_desc());
            ((ActivityBeianBinding) activity.binding).beianLink.setText(beiAnEntity.getData().getFilings_number());
            // The field named beianNumber receives the filing URL, not the number itself.
            activity.beianNumber = beiAnEntity.getData().getFilings_url();
        } else {
            ToastUtils.show(beiAnEntity.getMsg());
        }
    }
}
