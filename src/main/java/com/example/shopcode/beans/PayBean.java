/*
 * Holds the parsed answer of the pay endpoints. data is one PayData whose fields cover several pay
 * channels at once; each channel uses only its own fields, and the others stay null. Nothing in
 * the answer says which channel it belongs to, so the caller has to know that from the request it
 * made.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/** Answer of the pay endpoints. */
public class PayBean extends BaseBean {
    private PayData data;

    public PayData getData() {
        return data;
    }

    public void setData(PayData data) {
        this.data = data;
    }

    /** order_number/query_url/tel/pay_money for card pay, url for the cashier page, pay_url or data (order string) for Alipay. */
    public static class PayData implements Serializable {
        private String order_number;
        private String query_url;
        private String tel;
        private String pay_money;
        private String url;
        private String pay_url;
        /**
         * This inner data is a plain String, the Alipay order string per the class comment, while
         * the outer data is a PayData object. The two fields share only their name.
         */
        private String data;

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getQuery_url() {
            return query_url;
        }

        public void setQuery_url(String query_url) {
            this.query_url = query_url;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPay_url() {
            return pay_url;
        }

        public void setPay_url(String pay_url) {
            this.pay_url = pay_url;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
