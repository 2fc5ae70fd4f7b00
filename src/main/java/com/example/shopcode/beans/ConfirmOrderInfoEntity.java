/*
 * Carries the order-confirmation payload: an address, a number, the product lines, a relation list
 * and a fare hint string. The accessors only store and return references, so a caller that edits a
 * returned list edits the one held here.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 确认订单信息
 */

public class ConfirmOrderInfoEntity<T> extends BaseBean {

    private ConfirmOrderInfo data;

    public ConfirmOrderInfo getData() {
        return data;
    }

    public void setData(ConfirmOrderInfo data) {
        this.data = data;
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing
     * ConfirmOrderInfoEntity, and outside code must create it through one, as entity.new
     * ConfirmOrderInfo().
     */
    public class ConfirmOrderInfo {

        public AddressBean address;
        public int number;
        public List<ConfirmorderInfoBean> product;
        /**
         * relation and fareBatchHint are private, unlike the first three fields, so they are
         * reachable only through the accessors.
         */
        private List<OrderindexBean.Relation> relation;

        private String fareBatchHint;

        public AddressBean getAddress() {
            return address;
        }

        public String getFareBatchHint() {
            return fareBatchHint;
        }

        public int getNumber() {
            return number;
        }

        public List<ConfirmorderInfoBean> getProduct() {
            return product;
        }

        public List<OrderindexBean.Relation> getRelation() {
            return relation;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setFareBatchHint(String fareBatchHint) {
            this.fareBatchHint = fareBatchHint;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setProduct(List<ConfirmorderInfoBean> product) {
            this.product = product;
        }

        public void setRelation(List<OrderindexBean.Relation> relation) {
            this.relation = relation;
        }
    }
}
