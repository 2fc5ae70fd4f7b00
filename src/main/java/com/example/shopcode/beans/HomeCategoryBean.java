package com.example.shopcode.beans;

import java.util.List;

/**
 * 分类列表 (category/index): the categories shown on the left of the category tab.
 */
public class HomeCategoryBean extends BaseBean {

    private List<SortBean> data;

    public List<SortBean> getData() {
        return data;
    }

    public void setData(List<SortBean> data) {
        this.data = data;
    }
}
