/*
 * Wraps a list of CommodityInfoBean records, reachable both as a public field and through its
 * getter and setter.
 */
package com.example.shopcode.beans;

import java.util.List;

public class HomepageBean {
    public List<CommodityInfoBean> commodity;

    public List<CommodityInfoBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityInfoBean> commodity) {
        this.commodity = commodity;
    }
}
