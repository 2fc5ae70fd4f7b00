/*
 * Uses AddressBean directly as its data payload, with no wrapper class of its own.
 */
package com.example.shopcode.beans;

/**
 * 选择地址相应信息
 */
public class DeliverFeeEntity extends BaseBean{

    private AddressBean data;

    public AddressBean getData() {
        return data;
    }

    public void setData(AddressBean data) {
        this.data = data;
    }
}
