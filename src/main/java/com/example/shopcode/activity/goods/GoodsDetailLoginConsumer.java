/*
 * Reacts to a status reply on the goods detail page. Code 1324 toasts the message and opens the
 * main screen, code 0 only toasts it, and every other code is ignored.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;

import com.example.shopcode.MainActivity;
import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GoodsDetailLoginConsumer implements ThrowingConsumer {
    public final GoodsDetailActivity activity;

    public GoodsDetailLoginConsumer(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 1324) {
            ToastUtils.show(baseBean.getMsg());
            // The main screen is started without finishing the detail page.
            Intent intent1 = new Intent(activity, MainActivity.class);
            activity.startActivity(intent1);
        } else if (baseBean.getCode() == 0) {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
