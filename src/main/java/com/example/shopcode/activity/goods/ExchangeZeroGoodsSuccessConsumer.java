/*
 * Handles the server's reply to a zero-price exchange code check. Code 1 opens order confirmation
 * with type 1, the m_code flag and the typed code. Any other code toasts the server message.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;

import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.ZeroBuyOrderEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ExchangeZeroGoodsSuccessConsumer implements ThrowingConsumer {
    public final ExchangeZeroGoodsActivity activity;

    public ExchangeZeroGoodsSuccessConsumer(ExchangeZeroGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final ZeroBuyOrderEntity zeroBuyOrderEntity = (ZeroBuyOrderEntity) obj;
        if (zeroBuyOrderEntity.getCode() == 1) {
            //验证成功
            Intent intent = new Intent(activity, ConfirmOrderActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("m_code", true);
            // The code is read from the input field when the reply arrives and is trimmed, so
            // spaces around it are not passed on.
            intent.putExtra("zero_code", activity.binding.editText.getEditableText().toString().trim());
            activity.startActivity(intent);
        } else {
            ToastUtils.show(zeroBuyOrderEntity.getMsg());
        }
    }
}
