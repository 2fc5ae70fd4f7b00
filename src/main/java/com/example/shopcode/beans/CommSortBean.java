/*
 * Commission category entry pairing an id with a cate_name, both strings, with plain accessors and
 * no checks.
 */
package com.example.shopcode.beans;

/**
 * 佣金分类
 * */
public class CommSortBean {
    public String cate_name;
    public String id;

    public String getCate_name() {
        return cate_name;
    }

    public String getId() {
        return id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
