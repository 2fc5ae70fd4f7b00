/*
 * Pairs one HomeGoods with a row type so a multi-type list adapter can pick a layout per item
 * through getItemType.
 */
package com.example.shopcode.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeGoodsMutiEntity implements MultiItemEntity {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LAST = 1;

    private int itemType;
    private HomeGoodsEntity.HomeGoods goods;

    /**
     * The type is stored unchecked; TYPE_NORMAL and TYPE_LAST are the defined values.
     */
    public HomeGoodsMutiEntity(HomeGoodsEntity.HomeGoods goods, int type) {
        this.goods = goods;
        itemType = type;
    }

    public HomeGoodsEntity.HomeGoods getGoods() {
        return goods;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
