/*
 * Adds a private list of CommodityInfoBean items to BaseBean; the list is returned as stored and
 * is null until set.
 */
package com.example.shopcode.beans;

import java.util.List;

public class TodayHotGoodsEntity extends BaseBean {
    private List<CommodityInfoBean> data;

    public List<CommodityInfoBean> getData() {
        return this.data;
    }

    public void setData(List<CommodityInfoBean> data) {
        this.data = data;
    }
}
