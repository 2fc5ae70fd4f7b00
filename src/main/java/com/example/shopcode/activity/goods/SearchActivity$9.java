/*
 * A one-element string list holding a goods item's photo_x value; the search activity and the bean
 * used to build it are kept as fields.
 */
package com.example.shopcode.activity.goods;

import com.example.shopcode.beans.CommodityInfoBean;

import java.util.ArrayList;

class SearchActivity$9 extends ArrayList<String> {
    public final SearchActivity searchActivity;
    public final CommodityInfoBean bean;

    public SearchActivity$9(SearchActivity searchActivity, CommodityInfoBean bean) {
        this.searchActivity = searchActivity;
        this.bean = bean;
        add(bean.getPhoto_x());
    }
}
