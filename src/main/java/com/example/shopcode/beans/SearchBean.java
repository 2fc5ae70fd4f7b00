/*
 * Adds a list of CommodityInfoBean results to BaseBean; the list is public, null until set, and
 * returned as stored.
 */
package com.example.shopcode.beans;

import java.util.List;

public class SearchBean extends BaseBean {
    public List<CommodityInfoBean> data;

    public List<CommodityInfoBean> getData() {
        return this.data;
    }

    public void setData(List<CommodityInfoBean> data) {
        this.data = data;
    }
}
