package com.example.shopcode.beans;

import java.util.List;

/** Answer of the order-creating endpoints: the ids of the created orders. */
public class CreateOrderEntity extends BaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
