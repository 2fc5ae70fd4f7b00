/*
 * Holds a response with a code, a msg and a data payload of address, number and product lines.
 * These are the same first three fields as ConfirmOrderInfoEntity.ConfirmOrderInfo, but without
 * relation or the fare hint.
 */
package com.example.shopcode.beans;

import java.util.List;

public class ConfirmorderBean<T> {
    /**
     * code is a String, so a caller testing it must use equals rather than ==, and must allow for
     * null when it is unset.
     */
    public String code;
    public ConfirmorderInfo data;
    public String msg;

    public String getCode() {
        return code;
    }

    public ConfirmorderInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(ConfirmorderInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so creating a ConfirmorderInfo needs an enclosing ConfirmorderBean
     * instance.
     */
    public class ConfirmorderInfo {
        public AddressBean address;
        public int number;
        public List<ConfirmorderInfoBean> product;

        public AddressBean getAddress() {
            return address;
        }

        public int getNumber() {
            return number;
        }

        public List<ConfirmorderInfoBean> getProduct() {
            return product;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setProduct(List<ConfirmorderInfoBean> product) {
            this.product = product;
        }
    }


}
