/*
 * Holds a pay-status answer in which a nested int marks the order as paid when it equals 1.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/** Answer of the pay-status queries. */
public class OrderPayStatusEntity extends BaseBean {
    /**
     * This stays null until set, so check it before reading pay_status.
     */
    private PayStatus data;

    public PayStatus getData() {
        return data;
    }

    public void setData(PayStatus data) {
        this.data = data;
    }

    /** pay_status 1 = paid. */
    public static class PayStatus implements Serializable {
        /**
         * The field is an int that is 0 when never set, so an unset status never reads as paid.
         */
        private int pay_status;

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }
    }
}
