package com.example.shopcode.beans;

/**
 * Event that an order was placed for the goods being viewed; the goods detail page closes on it.
 */
public class OrderInfoBean {
    private String order_id;

    public OrderInfoBean() {
    }

    public OrderInfoBean(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
