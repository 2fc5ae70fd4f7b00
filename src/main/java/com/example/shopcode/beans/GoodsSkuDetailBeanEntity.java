/*
 * Wraps a list of GoodsSkuDetailBean variants as the data payload of a BaseBean subclass.
 */
package com.example.shopcode.beans;

import java.util.List;

public class GoodsSkuDetailBeanEntity extends BaseBean {
    private List<GoodsSkuDetailBean> data;

    public List<GoodsSkuDetailBean> getData() {
        return data;
    }

    public void setData(List<GoodsSkuDetailBean> data) {
        this.data = data;
    }

}
