package com.example.shopcode.beans;

/**
 * Answer of the address-detail call ({@code address/editaddress}): one saved address, read with
 * getContent.
 */
public class AddressShowParentBean extends BaseBean {
    private AddressBean data;

    public AddressBean getContent() {
        return data;
    }

    public void setContent(AddressBean data) {
        this.data = data;
    }
}
