package com.example.shopcode.beans;

import java.util.List;

/**
 * Answer of the address-list call ({@code address/addressIndex}): the user's saved addresses,
 * read with getContent.
 */
public class AddressListParentBean extends BaseBean {
    private List<AddressBean> data;

    public List<AddressBean> getContent() {
        return data;
    }

    public void setContent(List<AddressBean> data) {
        this.data = data;
    }
}
