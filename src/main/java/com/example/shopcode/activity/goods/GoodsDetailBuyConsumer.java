/*
 * Handles the server's answer to a buy request from the goods detail page. Code 1 opens order
 * confirmation with the goods id, the quantity from the goods bean, the chosen specs and the
 * activity's fresh flag. Any other code shows the server message as a toast.
 */
package com.example.shopcode.activity.goods;

import android.content.Intent;
import android.text.TextUtils;

import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.GoodsDetailBean;
import com.example.shopcode.beans.ZeroBuyOrderEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GoodsDetailBuyConsumer implements ThrowingConsumer {
    public final GoodsDetailActivity activity;
    public final GoodsDetailBean goodsBean;
    public final String specs;

    public GoodsDetailBuyConsumer(GoodsDetailActivity activity, GoodsDetailBean goodsBean, String specs) {
        this.activity = activity;
        this.goodsBean = goodsBean;
        this.specs = specs;
    }

    @Override
    public void accept(Object obj) throws Exception {
        final ZeroBuyOrderEntity orderEntity = (ZeroBuyOrderEntity) obj;
        if (orderEntity.getCode() == 1) {
            Intent intent = new Intent(activity, ConfirmOrderActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("goodsId", activity.goodsId);
            intent.putExtra("number", goodsBean.getPro_num());
            intent.putExtra("specs", specs);
            intent.putExtra("fresh", activity.fresh);
            // The cdk extra is added only when the activity holds a non-empty value, so the
            // confirm screen finds it absent otherwise.
            if (!TextUtils.isEmpty(activity.cdk)) {
                intent.putExtra("cdk", activity.cdk);
            }
            // A non-empty share source marks a visit that came from outside. In that case the
            // launching intent must carry a data URI, and the user id is read from its u_id query
            // parameter.
            boolean isFromOut = !TextUtils.isEmpty(activity.shareSource);
            if (isFromOut) {
                intent.putExtra("fromOut", true);
                intent.putExtra("uId", activity.getIntent().getData().getQueryParameter("u_id"));
            }
            activity.startActivity(intent);
        } else {
            ToastUtils.show(orderEntity.getMsg());
        }
    }
}
