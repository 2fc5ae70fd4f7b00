/*
 * Handles the goods detail response for a share code. On code 1 it opens ShareCodeGoodsActivity
 * with the ids given to the constructor and the returned goods data. When bind_result is also 1,
 * it refreshes the main activity's tab fragments.
 */
package com.example.shopcode;

import android.content.Intent;

import com.example.shopcode.activity.goods.ShareCodeGoodsActivity;
import com.example.shopcode.beans.GoodsDetailEntity;

import unnamed.ThrowingConsumer;

public class GoodsShareConsumer implements ThrowingConsumer {

    public final MainActivity activity;
    /**
     * Captured when the consumer is created and copied into the intent extras under goodsId, uId
     * and skuId.
     */
    public final String goodsId, userId, skuId;

    public GoodsShareConsumer(MainActivity activity, String goodsId, String userId, String skuId) {
        this.activity = activity;
        this.goodsId = goodsId;
        this.userId = userId;
        this.skuId = skuId;
    }

    @Override
    public void accept(Object o) throws Exception {
        GoodsDetailEntity entity = (GoodsDetailEntity) o;
        if (entity.getCode() == 1) {
            Intent intent = new Intent(activity, ShareCodeGoodsActivity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("uId", userId);
            intent.putExtra("goods", entity.getData());
            intent.putExtra("skuId", skuId);
            activity.startActivity(intent);
            if (entity.getData().getBind_result() == 1) {
                activity.refreshTabFragments();
            }
        }
    }

}
