/*
 * Pairs a category name with an id, both public text fields with matching accessors, and each is
 * null until set.
 */
package com.example.shopcode.beans;

public class SortBean {
    public String cate_name;
    public String id;

    public String getCate_name() {
        return this.cate_name;
    }

    public String getId() {
        return this.id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
