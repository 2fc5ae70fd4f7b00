/*
 * Wraps a single GoodsDetailBean as the data payload of a BaseBean subclass; the payload is null
 * until setData is called.
 */
package com.example.shopcode.beans;

/**
 * 商品详情实体
 */

public class GoodsDetailEntity extends BaseBean{
    private GoodsDetailBean data;

    public GoodsDetailBean getData() {
        return data;
    }

    public void setData(GoodsDetailBean data) {
        this.data = data;
    }

}
