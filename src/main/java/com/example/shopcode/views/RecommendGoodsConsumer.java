/*
 * Handles the recommended-goods response for a RecommendView. A code of 1 with non-null data
 * replaces the adapter's data, while any other code shows the response message as a toast. A code
 * of 1 with null data leaves the list unchanged.
 */
package com.example.shopcode.views;

import com.example.shopcode.beans.DetailRecommendGoodsEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastHelper;

public class RecommendGoodsConsumer implements ThrowingConsumer {
    public final RecommendView view;

    public RecommendGoodsConsumer(RecommendView view) {
        this.view = view;
    }

    @Override
    public void accept(Object value) throws Exception {
        DetailRecommendGoodsEntity goodsEntity = (DetailRecommendGoodsEntity) value;
        if (goodsEntity.getCode() == 1) {
            if (goodsEntity.getData() != null) {
                goodsEntity.getIs_bind();
                view.adapter.setData(goodsEntity.getData());
            }
        } else {
            ToastHelper.show(goodsEntity.getMsg());
        }
    }
}
