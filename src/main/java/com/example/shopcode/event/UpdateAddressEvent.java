/*
 * Carries an address list together with an int type and a selected position. getAddressBean and
 * getAddressBeans return the same list reference, and setAddressBean replaces it. The type and
 * selectPos can only be set through the constructor.
 */
package com.example.shopcode.event;

import com.example.shopcode.beans.AddressBean;

import java.util.List;

public class UpdateAddressEvent {

    private List<AddressBean> addressBeans;
    private int type;
    private int selectPos;

    public UpdateAddressEvent(List<AddressBean> addressBeans, int type, int selectPos) {
        this.addressBeans = addressBeans;
        this.type = type;
        this.selectPos = selectPos;
    }

    public List<AddressBean> getAddressBean() {
        return addressBeans;
    }

    public List<AddressBean> getAddressBeans() {
        return addressBeans;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public int getType() {
        return type;
    }

    public void setAddressBean(List<AddressBean> addressBeans) {
        this.addressBeans = addressBeans;
    }
}
