/*
 * Wraps a single logistics string under data, with plain accessors.
 */
package com.example.shopcode.beans;

/**
 * 快递公司
 */

public class DeliverCompanyEntity extends BaseBean{

    private DeliverCompany data;

    public DeliverCompany getData() {
        return data;
    }

    public void setData(DeliverCompany data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing DeliverCompanyEntity and
     * needs one to be created.
     */
    public class DeliverCompany {

        private String logistics;

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }
    }
}
