/*
 * Holds a list of CommodityInfoBean items as data, and the getter returns the held list itself,
 * not a copy.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 商品推荐页面商品信息
 */
public class DetailRecommendGoodsEntity extends BaseBean{

    private List<CommodityInfoBean> data;

    public List<CommodityInfoBean> getData() {
        return data;
    }

    public void setData(List<CommodityInfoBean> data) {
        this.data = data;
    }
}
