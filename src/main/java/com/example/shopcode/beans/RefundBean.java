package com.example.shopcode.beans;

/** Answer of /order/refund; id is the refund of the order. */
public class RefundBean extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
