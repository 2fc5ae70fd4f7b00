package com.example.shopcode.beans;

import java.util.List;

/**
 * 购物车列表 (shopping/shoppingShow): one page of cart rows.
 */
public class ShopCarGoodsEntity extends BaseBean {

    private List<CartInfoBean> data;

    public List<CartInfoBean> getData() {
        return data;
    }

    public void setData(List<CartInfoBean> data) {
        this.data = data;
    }
}
