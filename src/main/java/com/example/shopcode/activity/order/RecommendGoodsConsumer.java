/*
 * Fills the pay screen's friendBuyAdapter from a recommended-goods response. The is_bind flag sets
 * its union status, then the data becomes its list.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.DetailRecommendGoodsEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RecommendGoodsConsumer implements ThrowingConsumer<DetailRecommendGoodsEntity> {

    public final PayActivity activity;

    public RecommendGoodsConsumer(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(DetailRecommendGoodsEntity detailRecommendGoods) throws Exception {
        if (detailRecommendGoods.getCode() == 1) {
            // Code 1 with null data leaves the adapter untouched, and other codes show the
            // server's msg.
            if (detailRecommendGoods.getData() != null) {
                activity.friendBuyAdapter.setUnionStatus(detailRecommendGoods.getIs_bind());
                activity.friendBuyAdapter.setList(detailRecommendGoods.getData());
            }
        }else {
            ToastUtils.show(detailRecommendGoods.getMsg());
        }
    }
}
