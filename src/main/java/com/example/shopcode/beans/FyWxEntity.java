/*
 * Wraps a payment request payload under data. Its twelve String fields include mchntCd, the two
 * notify URLs, the order date and time window, orderAmt, the goods text, orderId, order_token and
 * wxAppid. Every value, including the amount and the dates, is kept as text and returned
 * unchanged, with no formatting, parsing or checking.
 */
package com.example.shopcode.beans;

/**
 * 富有微信支付。
 */

public class FyWxEntity extends BaseBean {

    private HfWFyWx data;

    public HfWFyWx getData() {
        return data;
    }

    public void setData(HfWFyWx data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each HfWFyWx holds a reference to its enclosing FyWxEntity and
     * must be created through one, as entity.new HfWFyWx().
     */
    public class HfWFyWx {

        private String mchntCd;
        private String pageNotifyUrl;
        private String backNotifyUrl;
        private String orderDate;
        private String orderTmStart;
        private String orderTmEnd;
        /**
         * orderAmt is a String, so arithmetic or comparison needs parsing first, and a null or
         * empty value is stored as given.
         */
        private String orderAmt;
        private String goodsName;
        private String goodsDetail;
        private String orderId;
        /**
         * order_token is the only snake_case field here, and its accessors keep that spelling as
         * getOrder_token and setOrder_token.
         */
        private String order_token;
        private String wxAppid;

        public String getBackNotifyUrl() {
            return backNotifyUrl;
        }

        public void setBackNotifyUrl(String backNotifyUrl) {
            this.backNotifyUrl = backNotifyUrl;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getMchntCd() {
            return mchntCd;
        }

        public void setMchntCd(String mchntCd) {
            this.mchntCd = mchntCd;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderTmEnd() {
            return orderTmEnd;
        }

        public void setOrderTmEnd(String orderTmEnd) {
            this.orderTmEnd = orderTmEnd;
        }

        public String getOrderTmStart() {
            return orderTmStart;
        }

        public void setOrderTmStart(String orderTmStart) {
            this.orderTmStart = orderTmStart;
        }

        public String getOrder_token() {
            return order_token;
        }

        public void setOrder_token(String order_token) {
            this.order_token = order_token;
        }

        public String getPageNotifyUrl() {
            return pageNotifyUrl;
        }

        public void setPageNotifyUrl(String pageNotifyUrl) {
            this.pageNotifyUrl = pageNotifyUrl;
        }

        public String getWxAppid() {
            return wxAppid;
        }

        public void setWxAppid(String wxAppid) {
            this.wxAppid = wxAppid;
        }
    }
}
