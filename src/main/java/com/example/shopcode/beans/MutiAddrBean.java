/*
 * Pairs an address id with a purchase quantity. The only constructor requires both and checks
 * neither, so a null id or a zero or negative count is accepted.
 */
package com.example.shopcode.beans;

public class MutiAddrBean {
    public String address_id;
    public int buy_num;

    public MutiAddrBean(String id, int num) {
        address_id = id;
        buy_num = num;
    }

    public String getAddress_id() {
        return address_id;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }
}
